/*
 * Shows the user's nickname, gender and signature as rows of a grouped list, keeps each row's
 * detail text in step with the matching observable field of the view model, and routes row clicks
 * to a nickname input dialog, a single-choice gender dialog or the signature page. A photo-choice
 * event from the view model first asks for storage permission and then opens the Matisse picker.
 * The pick comes back through onActivityResult under request code 2, is turned into a file path
 * and is handed to the view model for upload. Each onResume reloads the local user so the fields
 * refresh after an edit elsewhere.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.base.ZLImageEngine;
import com.quavolix.cn.base.filters.GifSizeFilter;
import com.quavolix.cn.databinding.FragmentInformationBinding;
import com.quavolix.cn.ui.fragment.home.page.SignatureFragment;
import com.quavolix.cn.ui.fragment.mine.vm.InformationVM;
import com.quavolix.cn.utils.PermissionUtil;
import com.quavolix.cn.utils.wallpaperlib.FileUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

public class InformationFragment extends ZLBaseFragment<FragmentInformationBinding, InformationVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }

    /**
     * @return 设置绑定VM变量Id
     */
    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The observer is bound to this fragment's lifecycle, so picker requests only run while
        // the fragment is alive; the picker opens only after the permission action runs.
        viewModel.uiChangeObservable.choosePhotoEvent.observe(this, o -> {
                    requestStoragePermission((List<String> permissions) -> {
                        // The picker allows a single image, and the result code 2 must stay equal
                        // to the check in onActivityResult, or the chosen photo is never uploaded.
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .addFilter(new GifSizeFilter(10, 10, 51200000))
                                .countable(true)
                                .maxSelectable(1)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(new ZLImageEngine())
                                .forResult(2);
                    });
                }
        );

        // Rows start with the current field values; the callbacks below keep them current
        // afterwards.
        final XUICommonListItemView nicknameItem = createListItem("昵称", viewModel.nickname.get());
        final XUICommonListItemView genderItem = createListItem("性别", viewModel.genderText.get());
        final XUICommonListItemView signatureItem = createListItem("签名", viewModel.signature.get());
        createListItem("绑定", viewModel.extraInfo.get());

        // Each callback re-reads the field rather than using sender, and writes it into the row
        // captured above, so the row updates whenever the view model sets a new value.
        viewModel.nickname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                nicknameItem.setDetailText(viewModel.nickname.get());
            }
        });
        viewModel.genderText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                genderItem.setDetailText(viewModel.genderText.get());
            }
        });
        viewModel.signature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                signatureItem.setDetailText(viewModel.signature.get());
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (v instanceof XUICommonListItemView) {
                        XUICommonListItemView itemView = (XUICommonListItemView) v;
                        // Dispatch is by the row's visible label, so these case strings must match
                        // the labels passed to createListItem exactly; a renamed label falls to
                        // default and the click does nothing.
                        switch (itemView.getText().toString()) {
                            case "昵称":
                                openNicknameDialog();
                                break;
                            case "性别":
                                openSexDialog();
                                break;
                            case "签名":
                                viewModel.startContainerActivity(SignatureFragment.class.getCanonicalName());
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Only the three editable rows go into the section, all sharing one click listener; the
        // same selector drawable is used for every separator position, with an empty title and no
        // title-based spacing.
        XUIGroupListView.newSection(getContext())
                .setTitle("")
                .setLeftIconSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setSeparatorDrawableRes(R.drawable.zl_list_item_bg_with_border_none_selector, R.drawable.zl_list_item_bg_with_border_none_selector, R.drawable.zl_list_item_bg_with_border_none_selector, R.drawable.zl_list_item_bg_with_border_none_selector)
                .setUseTitleViewForSectionSpace(false)
                .addItemView(nicknameItem, onClickListener)
                .addItemView(genderItem, onClickListener)
                .addItemView(signatureItem, onClickListener)
                .addTo(binding.groupListView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The reload runs on every resume, so edits made on the signature page show up on return;
        // a failure is only logged.
        try {
            viewModel.loadLocalUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestStoragePermission(Action<List<String>> action) {

        // Below API 29 the whole storage permission group is requested, from 29 on only read
        // access; both paths use the same denial toast and rationale text.
        if (Build.VERSION.SDK_INT < 29) {
            PermissionUtil.askPermission(getActivity(),
                    action,
                    R.string.toast_no_permission_insert_photo,
                    new PermissionUtil.Permission[]{new PermissionUtil.Permission(Permission.Group.STORAGE, getString(R.string.tip_permission_storage))});
        } else {

            PermissionUtil.askPermission(getActivity(),
                    action,
                    R.string.toast_no_permission_insert_photo,
                    new PermissionUtil.Permission[]{new PermissionUtil.Permission(Permission.READ_EXTERNAL_STORAGE, getString(R.string.tip_permission_storage))});
        }
    }

    /**
     * 打开性别对话框
     */
    private void openSexDialog() {
        // Opens with the first option preselected (index 0), whatever the user's current gender.
        new MaterialDialog.Builder(getContext())
                .title(R.string.tip_sex)
                .items(R.array.sex_option)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // which is the zero-based position in R.array.sex_option, so the value
                        // sent is one higher: first option gives 1, second gives 2.
                        viewModel.updateSex(which + 1);
                        return true;
                    }
                })
                .positiveText(R.string.lab_choice)
                .negativeText(R.string.lab_cancel)
                .show();
    }

    /**
     * 打开昵称对话框
     */
    private void openNicknameDialog() {
        // The dialog cannot be dismissed by tapping outside or pressing back; input is prefilled
        // with the current nickname, may not be empty, and inputRange limits it to 1 to 8
        // characters.
        new MaterialDialog.Builder(getContext())
                .title(R.string.tip_nickname)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(getString(R.string.hint_please_input_nickname), viewModel.nickname.get(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                })
                .inputRange(1, 8)
                .positiveText(R.string.lab_confirm)
                .negativeText(R.string.lab_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The text is read from the edit field when confirm is pressed, not from
                        // the input callback, so the saved value is whatever the field holds at
                        // that moment.
                        String value = dialog.getInputEditText().getText().toString();
                        viewModel.updateNickname(value);
                    }
                })
                .cancelable(false)
                .show();
    }

    /**
     * 创建列表项
     */
    private XUICommonListItemView createListItem(String text, String detail) {

        // The row is only built here by the bound group list, not attached; a caller must add it
        // to a section before it is shown.
        XUICommonListItemView item = binding.groupListView.createItemView(null, text, detail, 1, 0);
        return item;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 2 is handled; a cancelled picker or another
        // request does nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<Uri> pathList = Matisse.obtainResult(data);
            // The empty check guards against a result with no URIs; since at most one image can be
            // selected, only the first URI is used.
            if (!pathList.isEmpty()) {
                // The content URI is converted to a file path because uploadPhoto takes a path
                // string.
                String path = FileUtil.getRealPathFromUri(getActivity(), pathList.get(0));
                viewModel.uploadPhoto(path);
            }
        }
    }
}
