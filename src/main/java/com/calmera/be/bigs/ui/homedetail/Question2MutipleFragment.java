/*
 * Shows one multiple-choice homework or assessment question: an optional image, optional question
 * audio, and a list of sub-questions whose choices are check boxes. onCreateView reads the
 * arguments packed by newInstance, injects the shared player objects, and initView sets up images,
 * audio and the outer MyAdapter. Each MyAdapter row builds its own CheckBoxAdapter, and a tick
 * flows back through onCheckListener into mHashMap, keyed by row index, and on to the Q2Listener.
 * The question audio and every row's audio share one player, with isPlay and list recording which
 * source started it. onPause writes mHashMap through GsonUtil.arrayToJson into SPHelper under
 * saveName.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ChoiceItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.CustomRecyclerView;
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.GsonUtil;
import com.calmera.be.bigs.util.MyHashMap;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.SPHelper;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.functions.Action1;

public class Question2MutipleFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreateView; each argument must be read back with the
     * key it was stored under.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    private static String ID = "ID";
    private static String TYPE = "TYPE";
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.rl_question)
    CustomRecyclerView rlQuestion;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    /**
     * Injected by DaggerPlayerComponent in onCreateView, so these are null until the view is
     * created. Once releasePlayer has nulled mPlayer, preparePlayer does nothing.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
      @Inject
    PlayerControl mPlayerControl;
    /**
     * Implemented by the host. onQ2finish receives the whole answer map after each tick, together
     * with this fragment's mPosition and the question id.
     */
    public interface Q2Listener{
        public void onQ2finish(Map<Integer, String> mMap, int position, int qid);
        public void onQ2LabaClick(String url);
    }
    /**
     * Question number shown before the title; for example, 3 gives "3. " + title.
     */
    int mPosition;
    private GetresultinfoquestionListItem data;
    /**
     * Answer per sub-question row. The key is the row index and the value is the chosen choice
     * indexes joined by commas, such as "0,2", or "" for none.
     */
    private Map<Integer,String> mHashMap=new MyHashMap<>();
    // Positions whose stored server answer has been written into mHashMap.
    private Set<Integer> mStoredShown=new HashSet<>();
    private String id;
    private Content content;
    private List<QListItem> qListItems;
    private int type;
    private String url;
    /**
     * Every value goes into the arguments Bundle rather than into fields, so the values are
     * available again when the system recreates the fragment.
     */
    public static Question2MutipleFragment newInstance(GetresultinfoquestionListItem questionListItemD, Content content, String url, int position, String id, int type) {
        Bundle args = new Bundle();
        Question2MutipleFragment fragment = new Question2MutipleFragment();
        args.putParcelable(QUESTION,questionListItemD);
        args.putParcelable(CONTENT,content);
        args.putString(LOCATION,url);
        args.putString(ID,id);
        args.putInt(POSITION,position);
        args.putInt(TYPE,type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, only the main audio icon is reset. On leaving, the shared player is
        // paused and every row's playing flag is cleared, so no row still counts as playing when
        // the page returns. ivPlay and mPlayerControl are null-checked because this hint can
        // arrive before onCreateView.
        if (isVisibleToUser){
            //选中
            if(ivPlay!=null)
            ivPlay.setImageResource(R.drawable.homework_play_selector);
        }else {
            //不可见
            if (mPlayerControl!=null)
            mPlayerControl.pause();
            if(list!=null){
                for (int j = 0; j <list.size() ; j++) {
                    list.set(j,false);
                }
            }
        }
    }

    /**
     * Must be set before the user ticks a box, since the onCheck handler calls it without a null
     * check.
     */
    Q2Listener mListener;
    public void setListener(Q2Listener listener){
        mListener=listener;
    }
    /**
     * Name of the SPHelper store for saved answers, built in onCreateView from the user id, the
     * type and id.
     */
    private String saveName;
    private String[] localResult;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.homework_item_type2multiple,container,false);
        // Binding and injection come before initView, which uses the bound views and the injected
        // player objects.
        ButterKnife.bind(this,view);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        data = getArguments().getParcelable(QUESTION);
        url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        type=getArguments().getInt(TYPE);
        // The user id is read with "" as the default, so when no id is stored the name starts
        // directly with the prefix.
        String userID = (String) SPHelper.get("USERID", getActivity(), "userId", "");
        id=getArguments().getString(ID);
        // Type 0 selects the homework name and any other value the assessment name; for example,
        // user "u1", id "7" and type 0 give "u1HOMEWORKRESULT7".
        if (type==0){
            saveName=userID+"HOMEWORKRESULT"+id;
        }else {
            saveName=userID+"ASSESSMENT"+id;
        }
        content= getArguments().getParcelable(CONTENT);
        // qListItems fixes the row count n used by resetMap, onPause and the per-row playing
        // flags.
        qListItems = content.qList();
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume writes "" for each index from 0 to n-1 that has no entry yet, keeping any
        // choices held in memory. The map therefore always has exactly n keys.
        resetMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each key is used as an array index, so the keys must be exactly 0..size-1, as resetMap
        // keeps them; for example, {0:"1,2", 1:""} becomes ["1,2", ""].
        String[] saveResults = new String[mHashMap.size()];
        for (Integer integer : mHashMap.keySet()) {
            saveResults[integer] = mHashMap.get(integer);
        }
        String s = GsonUtil.arrayToJson(saveResults);
        // The entry is keyed by the question id, so each question keeps its own entry within the
        // same store name.
        SPHelper.put(saveName,getActivity(),data.questionId()+"",s);
    }

    private void resetMap() {
        for (int i = 0; i <qListItems.size() ; i++) {
            if (!mHashMap.containsKey(i)) {
                mHashMap.put(i,"");
            }
        }
    }

    public void initView(){
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        MyAdapter myAdapter=new MyAdapter();
        // Only one side image is shown, picked in the order top, left, right; the other two image
        // views are hidden.
        if(content.imgTop()!=null&&!content.imgTop().equals("")){
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image is first loaded shrunk to fit a box of the y150 by x40 dimensions,
            // converted with DensityUtils.dip2px.
            Picasso.with(getActivity())
                    .load("https://api.learnapp.example/resource/"+url+content.imgTop())
                    .resize(DensityUtils.dip2px(getActivity(),(int)getResources().getDimension(R.dimen.y150)),
                            DensityUtils.dip2px(getActivity(),(int)getResources().getDimension(R.dimen.x40)))
                    .centerInside()
                    .into(ivTop);
            // Gives llAll a layout transition, so the other children move with animation when
            // tvUseless appears as the top image toggles.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING,transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The image counts as shrunk if either side matches the small box; a click
                    // then loads it at full size and shows tvUseless. Otherwise the click reloads
                    // the small version and hides tvUseless. The check reads the view's current
                    // size, not a stored flag.
                    if(ivTop.getWidth()==DensityUtils.dip2px(getActivity(),(int)getResources().getDimension(R.dimen.y150))||
                            ivTop.getHeight()==DensityUtils.dip2px(getActivity(),(int)getResources().getDimension(R.dimen.x40))){
                        //原始尺寸
                        Picasso.with(getActivity())
                                .load("https://api.learnapp.example/resource/"+url+content.imgTop())
                                .into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }else{
                        //缩小
                        Picasso.with(getActivity())
                                .load("https://api.learnapp.example/resource/"+url+content.imgTop())
                                .resize(DensityUtils.dip2px(getActivity(),(int)getResources().getDimension(R.dimen.y150)),
                                        DensityUtils.dip2px(getActivity(),(int)getResources().getDimension(R.dimen.x40)))
                                .centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    }
                }
            });
        }else if(content.imgLeft()!=null&&!content.imgLeft().equals("")){
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.learnapp.example/resource/"+url+content.imgLeft())
                    .into(ivLeft);
        }else if (content.imgRight()!=null&&!content.imgRight().equals("")){
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.learnapp.example/resource/"+url+content.imgRight())
                    .into(ivRight);
        }else{
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        // The layout choice looks only at the side images, even when the top image won above. With
        // a left or right image the rows stack vertically. Otherwise the list fills its parent in
        // a grid of at most 3 columns; for example, 5 rows give 3 columns and 2 rows give 2.
        if((content.imgRight()!=null&&!content.imgRight().equals(""))||
                content.imgLeft()!=null&&!content.imgLeft().equals("")){
            myAdapter.setQListItems(qListItems,getActivity());
            rlQuestion.setAdapter(myAdapter);
            rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            myAdapter.notifyDataSetChanged();
        }else{
            rlQuestion.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            myAdapter.setQListItems(qListItems,getActivity());
            rlQuestion.setAdapter(myAdapter);
            if (content.qList().size()>3){
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(),3));
            }else {
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(),content.qList().size()));
            }
            myAdapter.notifyDataSetChanged();
        }
        // The main audio button toggles. If the player is running and isPlay says the question
        // audio started it, the click pauses. Otherwise it stops whatever plays, starts the
        // question audio and clears every row flag.
        if (content.audio()!=null&&!content.audio().equals("")){
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPlayerControl.isPlaying()&&isPlay) {
                        //暂停
                        if (null!=mPlayer) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay=false;
                    }else{
                        //播放
                        if(mPlayerControl!=null){
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.learnapp.example/resource/"+url+content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i,false);
                        }
                        isPlay=true;
                    }
                }
            });
        }else {
            ivPlay.setVisibility(View.GONE);
        }
        tvNum.setText(mPosition+". "+data.title());
    }
    /**
     * True while the question audio, not a row's audio, owns the shared player; row clicks set it
     * back to false.
     */
    boolean isPlay=false;
    /**
     * Called from onDestroyView; nulling mPlayer makes later preparePlayer calls skip the player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
    public void preparePlayer(String url) {
        // Builds a media source from url with the injected factories. If the player still exists,
        // it starts playback as soon as the source is ready and hands the player to
        // mPlayerControl, which the pause and isPlaying checks go through.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer!=null){
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released and the bound views nulled once the view is gone, so later
        // callbacks find null fields.
        releasePlayer();
        ButterKnife.unbind(this);
    }
    /**
     * One flag per sub-question row, true while that row's audio owns the player. Every click
     * clears all flags before setting one, so at most one is ever true.
     */
    private List<Boolean> list=new ArrayList<>();
    /**
     * Outer list with one row per sub-question, each with its own audio button, optional image and
     * a nested CheckBoxAdapter for its choices.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private Context mContext;
        private List<QListItem> mQListItems = new ArrayList<>();

        public void setQListItems(List<QListItem> qListItems,Context context){
            mContext=context;
            mQListItems=qListItems;
            // Appends n false flags; it is called once from initView, so list indexes match row
            // positions.
            for (int i = 0; i <qListItems.size() ; i++) {
                list.add(i,false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2 , parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            final QListItem qListItem = mQListItems.get(position);
            // mAudio and mImg are compared with equals, so each must be non-null; an empty string
            // hides the button or the image.
            if (!qListItem.mAudio().equals("")){
                holder.ivPlay.setVisibility(View.VISIBLE);
            }else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // Holders are reused, so the listener left by the previous bind is removed before a
            // new one is added; otherwise each bind would leave another listener on the shared
            // player.
            if (holder.playerListener != null) {
                mPlayer.removeListener(holder.playerListener);
            }
            holder.playerListener = new ExoPlayer.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // When playback ends, this row's icon and the main icon both go back to the
                    // play image.
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        //播放结束
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // When playback starts and the question audio did not start it, the main icon
                    // resets. Likewise, a row whose flag is false resets its own icon, so only the
                    // source that started shows its playing state.
                    if (playWhenReady&&!isPlay){
                        //播放
                        ivPlay.setImageResource(R.drawable.homework_play_selector);

                    }

                    if(playWhenReady&&!list.get(position)){
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void onPositionDiscontinuity() {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }
            };
            mPlayer.addListener(holder.playerListener);
            RxView.clicks(holder.ivPlay)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {

                            // The row button toggles. If the player runs and this row's flag is
                            // set, the click pauses and clears the flag. Otherwise it stops any
                            // audio, starts this row's audio, sets isPlay to false and makes this
                            // row the only flag set.
                            if (mPlayerControl.isPlaying()&&list.get(position)) {
                                //暂停
                                if (null!=mPlayer) {
                                    mPlayerControl.pause();
                                }
                                holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                                list.set(position,false);
                            }else{
                                //播放
                                if(mPlayerControl!=null){
                                    mPlayerControl.pause();
                                }
                                preparePlayer("https://api.learnapp.example/resource/"+url+qListItem.mAudio());
                                holder.ivPlay.setImageResource(R.drawable.homework_playing);
                                isPlay=false;
                                for (int i = 0; i < list.size(); i++) {
                                    list.set(i,false);
                                }
                                list.set(position,true);
                            }
                        }
                    });
            // A non-empty server answer is written into the map on a row's first bind only, so a
            // choice made since is kept, and then the map value decides the checks. Since resetMap
            // stores "", "".split(",") gives [""], which CheckBoxAdapter skips, so nothing is
            // checked. studentAnswer must have an entry for every position once it is non-empty.
            String[] strings=new String[qListItems.size()];
            if (data.studentAnswer().size()>0&&data.studentAnswer().get(position).size()>0&&!TextUtils.isEmpty(data.studentAnswer().get(position).get(0))&&mStoredShown.add(position)){
                String ans = data.studentAnswer().get(position).get(0);
                strings = ans.split(",");
                mHashMap.put(position,ans);
            }
        if(mHashMap.containsKey(position)){
                strings=mHashMap.get(position).split(",");
        }
        if(!qListItem.mImg().equals("")){
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity())
                        .load("https://api.learnapp.example/resource/" + url + qListItem.mImg())
                        .into(holder.ivContent);
            }else{
                holder.ivContent.setVisibility(View.GONE);
            }

            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            holder.tvNum.setTypeface(typeface);
            // Rows are numbered from 1; for example, position 0 gives "1). " + text.
            holder.tvNum.setText((position+1)+"). "+qListItem.mText());
            List<ChoiceItem> choiceItems = qListItem.choice2();
            CheckBoxAdapter checkBoxAdapter=new CheckBoxAdapter();
            // strings carries this row's selected choice indexes into a fresh CheckBoxAdapter,
            // which turns them into ticks.
            checkBoxAdapter.setQListItems(choiceItems,mContext,getArguments().getString(LOCATION),strings);
            holder.mLayout.setAdapter(checkBoxAdapter);
            holder.mLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // On each tick this rebuilds the row's answer from the 0/1 array: [1,0,1] gives "0,2"
            // and all zeros gives "". The whole map, not just this row, is then sent to the host
            // with mPosition and the question id.
            checkBoxAdapter.setListener(new CheckBoxAdapter.onCheckListener() {
                @Override
                public void onCheck(int[] listt) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < listt.length; i++) {
                        if (listt[i]==1){
                            if (sb.length()<=0){
                            }else{
                                sb.append(",");
                            }
                            sb.append(i);
                        }
                    }
                    if (sb.toString().length()>0){
                        mHashMap.put(position, sb.toString());
                    }else{
                        mHashMap.put(position, "");
                    }
                    mListener.onQ2finish(mHashMap,mPosition,data.questionId());
                }
            });
            checkBoxAdapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return (mQListItems == null) ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.autoTextViewLayout)
            RecyclerView mLayout;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            /**
             * Listener this holder registered on the shared player, kept so the next bind can
             * remove it.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }
    }
    /**
     * Choice list for one row. check holds 1 for a ticked choice and 0 otherwise, with one entry
     * per choice.
     */
    public static class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ClassViewHolder>{
        private Context mContext;
        private List<ChoiceItem> mChoiceItems = new ArrayList<>();
        private String mUrl;
        private int[] check;
        private String[] mStrings;
        public void setQListItems(List<ChoiceItem> choiceItems,Context context,String url,String[] strings){
            mContext=context;
            mChoiceItems=choiceItems;
            check=new int[mChoiceItems.size()];
            mUrl=url;
            mStrings=strings;
            // Each non-empty entry is trimmed and parsed as a choice index; for example, ["0", "
            // 2"] ticks choices 0 and 2. Null and empty entries are skipped. A non-numeric entry,
            // or an index at or past the choice count, throws.
            for (int i = 0; i <strings.length ; i++) {
                if (!TextUtils.isEmpty(strings[i])){
                    check[Integer.parseInt(strings[i].trim())]=1;
                }
            }
            notifyDataSetChanged();
        }


        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2_item , parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            ChoiceItem choiceItem = mChoiceItems.get(position);
            holder.checkBox.setText(choiceItem.choiceText());
            Typeface typeface = TypefaceUtil.geteTypeface(mContext);
            holder.checkBox.setTypeface(typeface);
            // The tick state comes from check rather than from the view, because recycled boxes
            // would otherwise keep the previous choice's state.
            if (check[position]==1){
                holder.checkBox.setChecked(true);
            }else{
                holder.checkBox.setChecked(false);
            }
            RxView.clicks(holder.checkBox)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Flips this choice and passes the adapter's own array, so the
                            // listener sees every choice's current state at once.
                            if (check[position] == 0) {
                                check[position] = 1;
                            } else {
                                check[position] = 0;
                            }
                            mListener.onCheck(check);
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return (mChoiceItems == null) ? 0 : mChoiceItems.size();
        }
        private onCheckListener mListener;

        public void setListener(onCheckListener listener) {
            this.mListener = listener;
        }

        interface onCheckListener{
            void onCheck(int[] list);
        }
        class ClassViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.checkBox)
            CheckBox checkBox;
            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
