/*
 * Displays one graded fill-in-the-blank question: a numbered title, an optional header image and
 * audio, and a list of sub-questions whose blanks show the student's answers colored by
 * correctness, with the standard answers listed for wrong rows. newInstance stores the question, a
 * resource path segment and a display number as arguments. onCreateView binds the views, injects
 * the player objects, then initView builds the header and the adapter. One injected player serves
 * the header audio and every row's audio. isPlay and the per-row flags in list record which source
 * is current, and player listeners read them to reset play icons.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.SpinnerBean;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.BlankViewLayout;
import com.calmera.be.bigs.util.PlayerControl;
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
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class HHDetail4BlankFragment extends Fragment{

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.rl_question)
    RecyclerView rlQuestion;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.iv_play)
    ImageView ivPlay;


    /**
     * Display number read from the POSITION argument and printed before the title exactly as
     * given.
     */
    int mPosition;
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION="LOCATION";
    private static String POSITION="POSITION";

    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    PlayerControl mPlayerControl;

    Q5Listener mListener;
    /**
     * True after the header button started the header audio. The header pause and any row start
     * clear it, and row listeners read it to decide whether the header icon resets.
     */
    boolean isPlay = false;
    /**
     * Marker counter used by getList. It is reset to 0 at the start of every row bind and
     * incremented once per marker, so a row's markers must be numbered 1, 2, ... in turn.
     */
    int editIndex;
    /**
     * Blank counter used by getItems. It is reset to -1 per bind and incremented before each
     * blank, so the first blank reads answer index 0.
     */
    private int ansIndex;
    /**
     * One flag per row, indexed by adapter position, marking whose audio was last started. At most
     * one is true, because every start clears all flags before setting one.
     */
    private List<Boolean> list=new ArrayList<>();
    public interface Q5Listener{
        void onQ5Check(int qdata,boolean ans);
        void onQ5LabaClick(String img);
    }
    /**
     * The url argument is the path segment placed between the resource base and each image or
     * audio file name.
     */
    public static HHDetail4BlankFragment newInstance(GetresultinfoquestionListItem question,String url,int position) {
        Bundle args = new Bundle();
        HHDetail4BlankFragment fragment = new HHDetail4BlankFragment();
        args.putParcelable(QUESTION, question);
        args.putString(LOCATION,url);
        args.putInt(POSITION,position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
        // Binding and injection must both run before initView, which writes to the views and wires
        // click handlers that use mPlayer and mPlayerControl; rows later register listeners on
        // mPlayer.
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreateView, which is why the bound view and the injected
        // control are null-checked.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            if(ivPlay!=null)
            ivPlay.setImageResource(R.drawable.homework_play_selector);
        }
        else
        {
            // When hidden, playback pauses and every row flag is cleared, so no row counts as
            // playing on return; the header icon is reset only when the page is shown again.
            if(mPlayerControl!=null)
                mPlayerControl.pause();
            if(list!=null) {
                for (int j = 0; j < list.size(); j++) {
                    list.set(j, false);
                }
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    public void initView(){
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        GetresultinfoquestionListItem question= getArguments().getParcelable(QUESTION);
        final Content data = question.getresultinfocontent();
        final String url=getArguments().getString(LOCATION);
        mPosition=getArguments().getInt(POSITION);
        final Content content=data;
        MyAdapter myAdapter=new MyAdapter();
        // Filling the adapter also appends one false flag per row to list, which the play handlers
        // index by position.
        myAdapter.setQListItems(content.qList(),getActivity(),url,question.studentAnswer(),question.standardAnswer());
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        myAdapter.notifyDataSetChanged();
        // Only one header image is shown. The first non-empty name wins in the order top, left,
        // right, and the other two views are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image first loads scaled to fit inside the box given by the y150 and x40
            // dimensions.
            Picasso.with(getActivity()).load("https://api.coursework.example/resource/"+url+content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            LayoutTransition transition = new LayoutTransition();
            // Sets llAll's CHANGE_APPEARING animator to the transition's own default, so layout
            // shifts are animated when a child appears, such as tvUseless below.
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Taps toggle the size. When the view differs from the box in both width and
                    // height, it is treated as full size: the scaled image is reloaded and
                    // tvUseless hidden. Otherwise the image loads with no resize and tvUseless is
                    // shown.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.coursework.example/resource/"+url+content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.coursework.example/resource/"+url+content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.coursework.example/resource/"+url+content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.coursework.example/resource/"+url+content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        if (content.audio()!=null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header pauses only when the player is playing and the header is current.
                    // While a row's audio plays, isPlay is false, so a tap switches to the header
                    // audio instead of pausing.
                    if (!mPlayerControl.isPlaying()||!isPlay) {
                        preparePlayer("https://api.coursework.example/resource/"+url+content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        // Clearing every row flag makes each row listener reset its icon once
                        // playback starts.
                        for(int i=0;i<list.size();i++)
                            list.set(i,false);
                        isPlay=true;
                    }else{
                        if(mPlayer!=null)
                            mPlayerControl.pause();
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay=false;
                    }
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // For example, number 3 and title Animals give "3. Animals".
        tvNum.setText(mPosition + ". " + data.title());
    }
    /**
     * Builds a fresh extractor source for url, prepares the shared player with it (replacing what
     * it held), and starts at once. The player is also handed to mPlayerControl, whose isPlaying
     * and pause the click handlers rely on. Once releasePlayer has nulled mPlayer, this does
     * nothing.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }
    /**
     * Nulling the field after release turns later preparePlayer calls into no-ops.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
    public void setListener(Q5Listener listener)
    {
        this.mListener=listener;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released before the views are unbound.
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Row i pairs sub-question i with student answers at index i and the standard answer sets at
     * index i. The two answer lists must therefore be at least as long as the question list.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {

        private Context mContext;
        private String mUrl;
        private List<QListItem> mQListItems = new ArrayList<>();
        /**
         * For each row, the student's answers, one string per blank.
         */
        List<List<String>> mStudentAns;
        /**
         * For each row, a list of answer sets, each holding one string per blank; only set 0 is
         * read.
         */
        List<List<List<String>>> mStanrdAns;
        List<Integer> sTextsStartList= new ArrayList<>();
        public MyAdapter() {

        }

        /**
         * Must run before rows are bound, because it also sizes the fragment's flag list. Each
         * call appends one flag per item and keeps any existing flags.
         */
        public void setQListItems(List<QListItem> qListItems, Context context,String url,List<List<String>> studentAns,List<List<List<String>>> standardAns) {
            mContext = context;
            mQListItems = qListItems;
            mUrl=url;
            mStudentAns=studentAns;
            mStanrdAns=standardAns;
            for(int i=0;i<qListItems.size();i++)
            {
                list.add(i,false);
            }
        }

        @Override
        public MyAdapter.ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type5_blank, parent, false);
            return new ClassViewHolder(v);
        }


        @Override
        public void onBindViewHolder(final ClassViewHolder holder,final int position) {
            // Both counters are fragment fields shared by all rows. They are reset here before
            // getList and getItems consume them for this row.
            editIndex = 0;
            ansIndex = -1;
            final QListItem qListItem=mQListItems.get(position);
            int pos=position+1;
            // Row text prefixed with its 1-based number; for example, position 0 gives "1). "
            // followed by the text. Markers inside this text become blanks.
            final String origin = pos+"). "+qListItem.mText();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            // Only the first set of standard answers is used. A row needs at least one standard
            // answer; an empty standard list throws on the [0] access.
            int ansSize=mStanrdAns.get(position).get(0).size();

            String[] ans=new String[ansSize];
                if(ansSize>1) {
                    for (int k = 0; k < ansSize; k++)
                        ans[k] = mStanrdAns.get(position).get(0).get(k);
                }
                else {
                    ans[0]=mStanrdAns.get(position).get(0).get(0);
                }


            // Student answers are copied the same way. With none recorded the array stays empty,
            // so every blank shows empty and the row is wrong.
            int myQsize=mStudentAns.get(position).size();
            String[] myQS=new String[myQsize];
                if(myQsize>1){
                    for(int j=0;j<myQsize;j++)
                        myQS[j]=mStudentAns.get(position).get(j);
                }else if(myQsize==1)
                    myQS[0]=mStudentAns.get(position).get(0);
            // A row is correct only when the counts match and each pair is equal after trimming.
            // For example, standard ["cat","dog"] with student ["cat ","dog"] is correct, while
            // student ["cat"] is wrong on count alone.
            boolean isSame=true;
            if(ansSize==myQsize) {
                for(int i=0;i<ansSize;i++)
                {
                    if(!ans[i].trim().equals(myQS[i].trim())){
                        isSame=false;
                        break;
                    }
                }
            }else
                isSame=false;
            if (isSame) {
                holder. ivStatus.setImageResource(R.drawable.homework_right);
                holder. tvAns.setText("");
            } else {
                holder. ivStatus.setImageResource(R.drawable.homework_wrong);
                // Wrong rows show the label followed by every answer from set 0, separated by " ;
                // ", for example "cat ;  dog".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < ansSize; i++) {
                    if (i != 0) {
                        sb.append(" ;  ");
                    }
                    sb.append(ans[i]);
                }
                holder. tvAns.setText("正确答案： " + sb.toString());
            }
            // A row shows its play icon only when its audio name is non-empty.
            final boolean isPlaySelect;
            if(qListItem.mAudio().equals(""))
                isPlaySelect=false;
            else
                isPlaySelect=true;
            if(isPlaySelect)
                holder.ivPlay.setVisibility(View.VISIBLE);
            else
                holder.ivPlay.setVisibility(View.GONE);
            // On each bind, replaces this holder's listener on the shared player. When playback ends, both play
            // icons reset. When playback starts, the header icon resets unless the header audio is
            // current, and this row's icon resets unless its flag is set. Only the active source
            // keeps the playing icon.
            if (holder.playerListener != null)
                mPlayer.removeListener(holder.playerListener);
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
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if(playWhenReady&&!isPlay)
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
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
            holder. ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the flagged row while it plays pauses it. Any other tap, including
                    // one on a flagged row whose audio has ended, stops the current source and
                    // starts this row's audio.
                    if(mPlayerControl.isPlaying()&&list.get(position)) {
                        if(mPlayer!=null)
                            mPlayerControl.pause();
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                       list.set(position,false);
                    }else{
                        if(mPlayerControl!=null)
                            mPlayerControl.pause();
                        preparePlayer("https://api.coursework.example/resource/"+mUrl+ qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        // Clearing isPlay marks the header as no longer current. The row listeners
                        // then reset the header icon, and the next header tap starts the header
                        // audio.
                        isPlay = false;
                        // Only this row stays flagged, so the other rows' listeners reset their
                        // icons when playback starts.
                        for(int i=0;i<list.size();i++)
                            list.set(i,false);
                        list.set(position,true);
                    }

                }
            });
            // Splits the text at its markers and fills the blank layout with text pieces and
            // read-only answer boxes. This call advances editIndex and ansIndex.
            holder. blank.setElementList(getItems(getList(origin),position,ans,myQS));
            // An empty image name hides the row image.
            if (qListItem.mImg().equals(""))
            {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.coursework.example/resource/"+mUrl+ qListItem.mImg()).into(holder. ivContent);
            }
        }
        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] list,int listPos,String[] ans,String[] myAns) {
            final int width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.5);
            int textId = 0;
            ArrayList<SpinnerBean> items = new ArrayList<>();
            Typeface typeface=TypefaceUtil.geteTypeface(getActivity());

            for (int i = 0; i < list.length; i++) {
                String en = list[i];
                // Non-empty pieces that do not end in a newline lose their CRLF pairs; a piece
                // ending in "\n" is kept as is.
                if (!TextUtils.isEmpty(en) && !en.substring(en.length() - 1).equals("\n")) {
                        en = en.replace("\r\n", "");
                }
                TextView enTextView = getTextView(textId, en);
                enTextView.setTypeface(typeface);
                SpinnerBean spinnerBean=new SpinnerBean();
                spinnerBean.setType("text");
                spinnerBean.setView(enTextView);
                spinnerBean.setWidth(width);
                items.add(spinnerBean);


                if (i != list.length - 1) {
                    final EditText starEnd = new EditText(getActivity());
                    // ansIndex advances once per blank even when the blank is skipped below, so
                    // blank k always reads answer k.
                    ansIndex++;
                    final String p;
                    final int f;
                    starEnd.setWidth(300);
                    starEnd.setPadding(10, 10, 10, 10);
                    // The student's text is shown in red when it differs from the standard after
                    // trimming. The box is empty and red when the student gave fewer answers than
                    // this index, and the text is green when it matches. A blank whose index is
                    // past the standard answers gets no box.
                    if(ansIndex<ans.length&&ansIndex<myAns.length&&!ans[ansIndex].trim().equals(myAns[ansIndex].trim()))
                    {
                        p=myAns[ansIndex];
                        f=2;
                    }
                    else if(ansIndex<ans.length&&ansIndex>=myAns.length)
                    {
                        p="";
                        f=2;
                    }
                    else if(ansIndex<ans.length&&ansIndex<myAns.length&&ans[ansIndex].trim().equals(myAns[ansIndex].trim()))
                    {
                        p=myAns[ansIndex];
                        f=1;
                    }else
                        continue;
                    starEnd.setText(p);
                    // Neither clickable nor focusable, so the box only displays the answer.
                    starEnd.setClickable(false);
                    starEnd.setFocusable(false);
                    if (f==1){
                        starEnd.setTextColor(Color.rgb(101, 166, 46));
                        starEnd.setBackground(ContextCompat.getDrawable(mContext,R.drawable.blue_border));
                    }
                    else{
                        starEnd.setTextColor(Color.rgb(255, 72, 74));
                        starEnd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                    }
                    SpinnerBean spinnerBean1=new SpinnerBean();
                    spinnerBean1.setType("editext");
                    spinnerBean1.setView(starEnd);
                    spinnerBean1.setWidth(width);
                    // The box also carries the text piece that precedes it.
                    spinnerBean1.setString(list[i]);
                    items.add(spinnerBean1);
                }
            }
            return items;
        }

        @NonNull
        private TextView getTextView(int curTextId, String en) {
            TextView enTextView = new TextView(mContext);
            enTextView.setTextSize(20);
            enTextView.setText(en);
            enTextView.setTextColor(Color.rgb(48, 48, 48));
            enTextView.setId(curTextId + 1);
            return enTextView;
        }

        /**
         * Counts the "#(" markers in s. For each one, it replaces "#(n)#" with a five-hash
         * separator, taking n from the rising editIndex, then splits on the separator. For
         * example, "1). I #(1)# a #(2)#" has markers at 6 and 14 and becomes "1). I ##### a
         * #####". It then gains a trailing space and splits into "1). I ", " a " and " ": three
         * pieces and two blanks.
         */
        public String[] getList(String s) {
            final List<Integer> ss1sTextsStartList= new ArrayList<>();
            final List<Integer> ss1sTextsEndList = new ArrayList<>();
            int i = 0;
            int k=5;
            int d = 0;
            String s1 = s;
            do {
                d = s1.indexOf("#(");
                if (d != -1) {
                    ss1sTextsStartList.add(d + i);
                }
                // After a hit the scan resumes k-1 = 4 characters past the marker start, beyond
                // "#(", so one marker is not counted twice. A hit at 6 resumes at 10.
                i += d;
                i=i+k;
                i--;
                // Stops once the resume point passes the end of s; after a miss d is -1, which
                // also ends the loop.
                if(i> s.length())
                    break;
                s1 = s.substring(i);
            }while (d != -1);
            // Only markers numbered 1 through the count found are replaced, in that order.
            for (Integer st : ss1sTextsStartList) {
                editIndex++;
                s = s.replace("#("+editIndex+")#", "#####");
            }
            // String.split drops trailing empty strings. Without the space, text ending in a
            // marker would lose its last piece, and getItems would add no box for the final blank.
            if(s.length()>=5&&s.substring(s.length()-5).equals("#####"))
                s=s+" ";
            return s.split("#####");
        }

        @Override
        public int getItemCount() {
            // A null question list yields no rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.blank)
            BlankViewLayout blank;
            @Bind(R.id.tv_ans)
            TextView tvAns;
            @Bind(R.id.iv_status)
            ImageView ivStatus;
            /**
             * The listener this holder last registered on the shared player, kept so a rebind can
             * remove it before adding a new one.
             */
            ExoPlayer.EventListener playerListener;
            public ClassViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        private class TextClick extends ClickableSpan {

            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), "fdsfsd", Toast.LENGTH_LONG).show();
            }
        }
    }
}
