/*
 * Drives a compose screen for a post with text, picked photos or videos, an emoji panel and an
 * optional gold payment whose tags come from the view model. initData sets up the toolbar, calls
 * initView (which ends in initListeners) and then asks PostingVM to load the gold list. When the
 * VM's goldInfo changes, initViewObservable refills the tag list and preselects its first entry.
 * photoAdapter, tagAdapter and sendMenuItem are shared by the callbacks. sendMenuItem stays null
 * until the options menu is created, so text-change code checks for it. The send action hands the
 * adapter's photos to viewModel.publish.
 */
package com.quavolix.cn.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.R;
import com.quavolix.cn.adapter.FlowTagAdapter;
import com.quavolix.cn.adapter.InsertMultipleAdapter;
import com.quavolix.cn.adapter.TabViewPagerAdapter;
import com.quavolix.cn.adapter.TextWatcherAdapter;
import com.quavolix.cn.base.EmotionViewFactory;
import com.quavolix.cn.base.ZLThreadBaseActivity;
import com.quavolix.cn.data.entity.PhotoInfoBean;
import com.quavolix.cn.data.entity.thread.PostGoldInfo;
import com.quavolix.cn.databinding.ActivityPostingBinding;
import com.quavolix.cn.ui.activity.vm.PostingVM;
import com.quavolix.cn.ui.fragment.common.TopicListFragment;
import com.quavolix.cn.utils.ColorStateListUtils;
import com.quavolix.cn.utils.EmotionUtil;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.zhihu.matisse.Matisse;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class PostingActivity extends ZLThreadBaseActivity<ActivityPostingBinding, PostingVM> implements View.OnClickListener {


    public static final int photoRequestCode=2;

    public MenuItem sendMenuItem;
    public InsertMultipleAdapter photoAdapter;
    public FlowTagAdapter tagAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both -1 values are MATCH_PARENT, so the window fills the screen; with a transparent
        // decor view, the layout's own root provides the visible backdrop.
        getWindow().setLayout(-1, -1);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_posting;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    private void initView() {
        // Lets the user reorder the photo grid by long-press dragging; swiping is turned off by
        // passing 0 swipe flags.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int dragFlags;
                int swipeFlags = 0;

                // Grid managers allow drags in all four directions because neighbours sit sideways
                // as well as above and below; a linear list only needs vertical drags.
                if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }

                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // A drop onto the last adapter position is refused and returns false, so no item
                // can be moved into that final slot. With 5 items, a drag targeting position 4 is
                // rejected.
                if(toPosition < photoAdapter.getItemCount()-1){
                    // 更新被拖拽的Item与目标被放置的Item之间的所有Item位置;
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            photoAdapter.swapItems(i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            photoAdapter.swapItems(i, i - 1);
                        }
                    }

                    // A single move notification animates the whole shift, because the data
                    // already matches the final order after the swaps.
                    photoAdapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }

                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

                // Only the start of a drag tints the item; clearView resets it to transparent when
                // the drag or settle ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    int disabledColor = Utils.getColorByAttr(PostingActivity.this, R.attr.colorControlHighlight, R.color.transparent);

                    viewHolder.itemView.setBackgroundColor(disabledColor);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);

                // 恢复Item的初始背景色;
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.activityReplyInsertPhotoView);

        // Tapping the outer root closes the screen. The inner layout gets a listener with no
        // matching case, which makes it clickable, so taps inside the form are consumed and never
        // reach the root.
        findViewById(R.id.activity_reply_root).setOnClickListener(this);
        findViewById(R.id.activity_reply_layout).setOnClickListener(this);
        findViewById(R.id.topicLayout).setOnClickListener(this);
        findViewById(R.id.checkPayTv).setOnClickListener(this);

        binding.toolbar.setNavigationIcon(R.drawable.ic_reply_toolbar_round_close);
        photoAdapter =new InsertMultipleAdapter(this);
        binding.activityReplyInsertPhotoView.setAdapter(photoAdapter);
        // Three-column grid with 10 px spacing that includes the outer edges (third argument
        // true).
        binding.activityReplyInsertPhotoView.setLayoutManager(LayoutManagers.grid(3).create(binding.activityReplyInsertPhotoView));
        binding.activityReplyInsertPhotoView.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));

        // tab
        TabLayout tabLayout = findViewById(R.id.activity_reply_emotion_tab);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter();

        GridView page4 = new GridView(this);
        GridView page5 = new GridView(this);

        // Two emoji grid pages are built by the factory and shown as tabs under the pager.
        EmotionViewFactory.setupEmotionGrid(this, 4, page4);
        EmotionViewFactory.setupEmotionGrid(this, 5, page5);

        adapter.addPage(page4, getString(R.string.title_emotion_classic));
        adapter.addPage(page5, getString(R.string.title_emotion_emoji));


        binding.activityReplyEmotionViewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(binding.activityReplyEmotionViewPager);


        tagAdapter =new FlowTagAdapter(getContext());
        binding.flowlayoutSingleSelect.setAdapter(tagAdapter);
        // single selection mode
        binding.flowlayoutSingleSelect.setTagCheckedMode(1);
        // Every tag tap forwards the chosen gold item to the VM, so the VM always holds the
        // current selection.
        binding.flowlayoutSingleSelect.setOnTagSelectListener((parent, position, selectedTags) -> {
            viewModel.setSelectedTopic(tagAdapter.getItem(position));
        });

        binding.checkPay.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // The tag row becomes INVISIBLE rather than GONE, so it keeps its space and the
                // layout does not jump when payment is toggled.
                viewModel.setGoldEnabled(isChecked);
                binding.flowlayoutSingleSelect.setVisibility(isChecked?View.VISIBLE:View.INVISIBLE);
                binding.goldIconImage.setImageTintList(isChecked? ColorStateListUtils.createColorStateList(getContext(), R.color.colorAccent_light):
                        ColorStateListUtils.createColorStateList(getContext(), R.color.white));
            }
        });
        initListeners();
    }

    private boolean hasContentOrPhotos(){
        // True when the editor has any text or at least one photo is attached; this decides
        // whether sending is allowed.
        return !binding.activityReplyEditText.getText().toString().isEmpty() | photoAdapter.getPhotos().size()>0;
    }

    private void initListeners() {
        binding.activityReplyEditUndo.setOnClickListener(this);
        // Undo, redo and video start disabled because the editor is empty and has no history yet.
        setEnabledState(binding.activityReplyEditUndo, false);
        binding.activityReplyEditRedo.setOnClickListener(this);
        setEnabledState(binding.activityReplyEditRedo, false);
        binding.activityReplyEditVideo.setOnClickListener(this);
        setEnabledState(binding.activityReplyEditVideo, false);
        binding.activityReplyEditClear.setOnClickListener(this);

        binding.activityReplyEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // Button states are recomputed after each edit from the editor's own undo/redo
                // history.
                setEnabledState(binding.activityReplyEditUndo, binding.activityReplyEditText.canUndo());
                setEnabledState(binding.activityReplyEditRedo, binding.activityReplyEditText.canRedo());
                setEnabledState(binding.activityReplyEditVideo, !TextUtils.isEmpty(editable));
                // The watcher can fire before onCreateOptionsMenu has run, hence the null check.
                if (sendMenuItem != null) {
                    sendMenuItem.setEnabled(hasContentOrPhotos());
                }
            }
        });

        // Links the soft keyboard to the panel root so the emoji panel and the pay panel can
        // replace the keyboard without the layout jumping. The emoji button toggles the emoji
        // panel, and the gold icon toggles the pay layout.
        KeyboardUtil.attach(this, binding.activityReplyPanelRoot);
        KPSwitchConflictUtil.attach(binding.activityReplyPanelRoot, binding.activityReplyEditText,
                new KPSwitchConflictUtil.SubPanelAndTrigger(binding.activityReplyEmotion, binding.activityReplyEditEmotion),
                new KPSwitchConflictUtil.SubPanelAndTrigger(binding.activityLayoutPay, binding.goldIconImage));

        // 全局监听
        EmotionUtil.GlobalOnItemClickManagerUtil.getInstance(this).attachToEditText(binding.activityReplyEditText);
    }

    private void setEnabledState(AppCompatImageView imageViewButton, boolean canDo) {
        // Clickable and enabled are both set so a disabled button neither reacts nor looks active.
        imageViewButton.setClickable(canDo);
        imageViewButton.setEnabled(canDo);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_reply_toolbar_round_close);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initView();

        // Runs after initView so tagAdapter exists when the gold list arrives and loadTags is
        // called.
        viewModel.loadGoldList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goldInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                PostGoldInfo goldInfo = viewModel.goldInfo.get();
                loadTags(goldInfo);
            }
        });

    }

    private void loadTags(PostGoldInfo goldInfo) {
        // Clears and refills the tags, then preselects position 0 and reports it to the VM, so a
        // topic is chosen before the user taps one.
        tagAdapter.clearTags();

        for(PostGoldInfo.ItemsBean item:Utils.transform(goldInfo.items)){
            tagAdapter.addTag(item);
        }
        tagAdapter.setSelectedPositions(new Integer[]{0});
        viewModel.setSelectedTopic(tagAdapter.getItem(0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reply_toolbar, menu);

        sendMenuItem = menu.findItem(R.id.menu_send);
        // Send starts disabled and is turned on by text edits or by picked media.
        sendMenuItem.setEnabled(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        try{
            int id = item.getItemId();
            if (id == R.id.menu_send) {
                // Publishes with the adapter's current photo list. Any exception is only logged,
                // and the event still goes to the superclass, which also handles the toolbar's up
                // button.
                viewModel.publish(photoAdapter.getPhotos());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressedInternal() {
        try {
            // While the emoji or pay panel is visible, back first hides the panel and keyboard and
            // consumes the press; only the next back press reaches the default handling.
            if (binding.activityReplyPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(binding.activityReplyPanelRoot);
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return super.onBackPressedInternal();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the media picker result. Picked items are appended to the existing photos rather
        // than replacing them.
        if(resultCode==RESULT_OK && requestCode==photoRequestCode){
            List<Uri> uriList = Matisse.obtainResult(data);

            List<PhotoInfoBean> addPhotos = photoAdapter.getPhotos();

            for (Uri uri:uriList){
                boolean isVideo = photoAdapter.isVideo(uri);
                addPhotos.add(new PhotoInfoBean(this, uri));
                // A video picked together with other items is still added, then the loop stops
                // with a warning. Example: for [image, video, image], the first two are added and
                // the last is dropped.
                if (isVideo&&uriList.size()>1){
                    XToastUtils.warning(R.string.toast_max_selectable_video);
                    break;
                }
            }

            photoAdapter.setPhotos(addPhotos);

            // Send is enabled directly here, because no text change happens to run the watcher.
            sendMenuItem.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_reply_root:
                finish();
                break;
            case R.id.activity_reply_edit_undo:
                binding.activityReplyEditText.undo();
                break;
            case R.id.activity_reply_edit_redo:
                binding.activityReplyEditText.redo();
                break;
            case R.id.topicLayout:
                // Opens the topic list screen hosted in a container activity.
                startContainerActivity(TopicListFragment.class.getCanonicalName());
                break;
            case R.id.checkPayTv:
                // Tapping the label flips the checkbox with animation; this runs the same checked
                // listener as tapping the box itself.
                binding.checkPay.setChecked(!binding.checkPay.isChecked(), true);
                break;
            case R.id.activity_reply_edit_clear:
                // Clearing the text triggers the text watcher, which updates undo, redo, video and
                // send states.
                binding.activityReplyEditText.setText(null);
                break;
            default:break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try{
            // Saves whether the keyboard was showing, so the panel root can restore its state and
            // height when the screen returns.
            binding.activityReplyPanelRoot.recordKeyboardStatus(getWindow());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
