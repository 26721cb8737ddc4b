/*
 * Shows a full-window reply editor with a text box, a horizontal photo strip and an emoji panel,
 * and a send menu item that passes the photo list to the view model. initParam reads the intent
 * extras, and initData passes them to the view model. initView then sets up drag and swipe on the
 * photo strip and the emotion pages, and initListeners wires the undo, redo, clear and
 * panel-switching controls. canSend is checked again after each text change and each swiped-away
 * photo, and only updates the send item once onCreateOptionsMenu has created it. Photos returned
 * by the picker arrive in onActivityResult and are appended to the adapter's list.
 */
package com.quavolix.cn.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.adapter.InsertPhotoAdapter;
import com.quavolix.cn.adapter.TabViewPagerAdapter;
import com.quavolix.cn.adapter.TextWatcherAdapter;
import com.quavolix.cn.base.EmotionViewFactory;
import com.quavolix.cn.base.ZLThreadBaseActivity;
import com.quavolix.cn.data.entity.PhotoInfoBean;
import com.quavolix.cn.databinding.ActivityReplyBinding;
import com.quavolix.cn.ui.activity.vm.ReplyVM;
import com.quavolix.cn.utils.EmotionUtil;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.zhihu.matisse.Matisse;

import java.util.List;
import java.util.Objects;

public class ReplyActivity extends ZLThreadBaseActivity<ActivityReplyBinding, ReplyVM> implements View.OnClickListener {

    /**
     * onActivityResult only handles results that carry this request code; results with other codes
     * are ignored.
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 2;

    /**
     * TYPE_REPLY hides the photo button and puts the nickname in the hint; any other value shows
     * the button and a generic hint.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_REPLY = 2;

    /**
     * These are filled from the extras "id", "pid", "nickname" and "type". They stay null, or
     * TYPE_DEFAULT, when the intent has no extras.
     */
    public String contentId;
    public String nickname;
    public String parentId;
    public int replyType = TYPE_DEFAULT;

    /**
     * Stays null until onCreateOptionsMenu runs, so the text and swipe listeners check for null
     * before using it.
     */
    public MenuItem sendMenuItem;
    public InsertPhotoAdapter photoAdapter;


    @Override
    public void initParam() {
        super.initParam();
        // If reading the bundle throws, the exception is printed and the fields keep the values
        // they already hold.
        try {
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                contentId = bundle.getString("id");
                parentId = bundle.getString("pid");
                nickname = bundle.getString("nickname");
                replyType = bundle.getInt("type", TYPE_DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is stretched to full size with a transparent decor view, so the area around
        // the reply layout is the root view; a tap there closes the activity in onClick.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 将参数传给 ViewModel
        viewModel.setTargetId(contentId);
        viewModel.setReplyType(replyType);
        viewModel.setParentId(parentId);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_reply_toolbar_round_close);
        // setSupportActionBar must run first; otherwise getSupportActionBar may return null and
        // requireNonNull would throw.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        initView();
    }

    private void initView() {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // The last adapter position gets no flags, so it can never be dragged or swiped. With
            // four items, position 3 is fixed, 0 drags right only, 1 drags both ways, 2 (count−2)
            // drags left only, and 0–2 can be swiped up or down. With two items, position 0
            // matches count−2 and drags left only.
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                // 获取当前拖动对象的适配器位置索引
                int holderPosition = holder.getAdapterPosition();
                int lastHolderPosition = photoAdapter.getItemCount() - 1;
                int dragFlags = 0;
                int swipeFlags = 0;
                if (holderPosition < lastHolderPosition) {//except the last item
                    if (holder.getAdapterPosition() < photoAdapter.getItemCount() - 2 && holder.getAdapterPosition() > 0) {//could left_right move
                        dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    } else if (holder.getAdapterPosition() == photoAdapter.getItemCount() - 2) {//only could left move
                        dragFlags = ItemTouchHelper.LEFT;
                    } else if (holder.getAdapterPosition() == 0) {//only could right move
                        dragFlags = ItemTouchHelper.RIGHT;
                    }
                    // 上下滑动移除
                    swipeFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            // A drop onto the last position is refused by returning false. Otherwise the item is
            // carried there by adjacent swaps so the items between keep their order, and one
            // notifyItemMoved follows. For example, moving 0 to 2 swaps (0,1) then (1,2), so A,B,C
            // becomes B,C,A.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder, @NonNull RecyclerView.ViewHolder target) {
                int holderPosition = holder.getAdapterPosition();
                int targetPosition = target.getAdapterPosition();
                if (targetPosition < photoAdapter.getItemCount() - 1) {
                    if (holderPosition < targetPosition) {
                        for (int i = holderPosition; i < targetPosition; i++) {
                            photoAdapter.swapItems(i, i + 1);
                        }
                    } else {
                        for (int i = holderPosition; i > targetPosition; i--) {
                            photoAdapter.swapItems(i, i - 1);
                        }
                    }
                    photoAdapter.notifyItemMoved(holderPosition, targetPosition);
                    return true;
                }
                return false;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                // Removes the highlight that onSelectedChanged set at the start of the drag; 0 is
                // a fully transparent colour.
                holder.itemView.setBackgroundColor(0);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The dragged item is highlighted with a colour taken from the theme's
                    // colorControlHighlight attribute, with transparent as the other colour
                    // argument.
                    holder.itemView.setBackgroundColor(Utils.getColorByAttr(ReplyActivity.this, R.attr.colorControlHighlight, R.color.transparent));
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                int pos = holder.getAdapterPosition();
                // Removing a photo can leave no text and no photos, so send is checked again
                // straight after.
                photoAdapter.removeItem(pos);
                if (sendMenuItem != null) {
                    sendMenuItem.setEnabled(canSend());
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(binding.insertPhotoView);
        findViewById(R.id.activity_reply_root).setOnClickListener(this);
        // Both views get listeners, but onClick has no case for the inner layout's id. Taps on the
        // layout are therefore consumed without effect, and only taps on the surrounding root
        // finish the activity.
        findViewById(R.id.activity_reply_layout).setOnClickListener(this);
        binding.toolbar.setNavigationIcon(R.drawable.ic_reply_toolbar_round_close);
        photoAdapter = new InsertPhotoAdapter(this);
        binding.insertPhotoView.setAdapter(photoAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.insertPhotoView.setLayoutManager(layoutManager);
        // INVISIBLE rather than GONE keeps the button's space in the layout in reply mode.
        binding.insertPhotoButton.setVisibility(replyType == TYPE_REPLY ? View.INVISIBLE : View.VISIBLE);
        try {
            // In reply mode the hint names the person being replied to; any exception from
            // formatting is only printed.
            binding.editText.setHint(replyType == TYPE_REPLY ? String.format("回复 %s", MyStringUtils.checkNull(nickname, "")) : "说点什么");
        } catch (Exception e) {
            e.printStackTrace();
        }
        TabLayout tabLayout = findViewById(R.id.activity_reply_emotion_tab);
        TabViewPagerAdapter pagerAdapter = new TabViewPagerAdapter();
        GridView emotionViewA = new GridView(this);
        GridView emotionViewB = new GridView(this);
        EmotionViewFactory.setupEmotionGrid(this, 4, emotionViewA);
        EmotionViewFactory.setupEmotionGrid(this, 5, emotionViewB);
        // The two grids become tab pages, and setupWithViewPager links the tab titles to those
        // pages.
        pagerAdapter.addPage(emotionViewA, getString(R.string.title_emotion_classic));
        pagerAdapter.addPage(emotionViewB, getString(R.string.title_emotion_emoji));
        binding.emotionViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(binding.emotionViewPager);
        initListeners();
    }

    private void initListeners() {

        // 初始配置
        binding.redoButton.setOnClickListener(this);
        // Undo, redo and clear start disabled; the text watcher enables them once there is history
        // or text.
        setViewEnabled(binding.redoButton, false);
        binding.undoButton.setOnClickListener(this);
        setViewEnabled(binding.undoButton, false);
        binding.clearButton.setOnClickListener(this);
        setViewEnabled(binding.clearButton, false);

        // 输入框输入监听
        binding.editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // After every edit the three buttons follow the edit text's undo and redo history
                // and whether any text remains.
                setButtonEnabled(ReplyActivity.this, binding.redoButton, binding.editText.canRedo());
                setButtonEnabled(ReplyActivity.this, binding.undoButton, binding.editText.canUndo());
                setButtonEnabled(ReplyActivity.this, binding.clearButton, !TextUtils.isEmpty(s));
                // 更新发送按钮状态
                if (sendMenuItem != null) {
                    sendMenuItem.setEnabled(canSend());
                }
            }
        });

        // Links the panel root to the soft keyboard. Each SubPanelAndTrigger pairs a panel with
        // the button that toggles it, so the emotion and photo panels take turns with the keyboard
        // instead of overlapping it.
        KeyboardUtil.attach(this, binding.panelRoot);
        KPSwitchConflictUtil.attach(binding.panelRoot, binding.editText,
                // 表情面板
                new KPSwitchConflictUtil.SubPanelAndTrigger(binding.emotionLayout, binding.emotionButton),
                // 图片面板
                new KPSwitchConflictUtil.SubPanelAndTrigger(binding.insertPhotoLayout, binding.insertPhotoButton)
        );

        // 设置接口回调
        EmotionUtil.GlobalOnItemClickManagerUtil.getInstance(this)
                .attachToEditText(binding.editText);

    }

    /**
     * The parameter is named canRedo, but the text watcher uses this helper for all three buttons;
     * it just forwards to setViewEnabled.
     */
    public static void setButtonEnabled(ReplyActivity replyActivity, AppCompatImageView imageView, boolean canRedo) {
        replyActivity.setViewEnabled(imageView, canRedo);
    }

    /**
     * Clickable and enabled are set together, so a disabled button both looks disabled and ignores
     * taps.
     */
    private void setViewEnabled(AppCompatImageView view, boolean enabled) {
        view.setClickable(enabled);
        view.setEnabled(enabled);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Saves the keyboard state on the panel root when the activity pauses; any failure is
            // only printed.
            binding.panelRoot.recordKeyboardStatus(getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reply_toolbar, menu);
        sendMenuItem = menu.findItem(R.id.menu_send);
        // Send starts disabled and is enabled later by text edits, swipes or picked photos.
        sendMenuItem.setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_send) {
            // Passes the adapter's current photo list; the target id, parent id and type were
            // given to the view model in initData.
            viewModel.submitReply(photoAdapter.getPhotos());
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean canSend() {
        // The non-short-circuit | always evaluates both sides. The result is true when the text is
        // non-empty or at least one photo is present.
        return !binding.editText.getText().toString().isEmpty() | photoAdapter.getPhotos().size() > 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_reply_root:
                this.finish();
                break;
            case R.id.activity_reply_edit_undo:
                binding.editText.undo();
                break;
            case R.id.activity_reply_edit_redo:
                binding.editText.redo();
                break;
            case R.id.activity_reply_edit_clear:
                // Setting null empties the box, and the text watcher then disables clear, and
                // disables send if there are no photos.
                binding.editText.setText(null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_PHOTO && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            // Builds one PhotoInfoBean per returned Uri and appends them to the list from
            // getPhotos. That same list is passed back through setPhotos so the strip refreshes.
            List<PhotoInfoBean> photoPathList = photoAdapter.getPhotos();
            for (Uri uri : uriList) {
                PhotoInfoBean photoInfoBean = new PhotoInfoBean(this, uri);
                photoPathList.add(photoInfoBean);
            }
            photoAdapter.setPhotos(photoPathList);
            sendMenuItem.setEnabled(true);
        }
    }
}
