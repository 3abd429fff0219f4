/*
 * Drives a RecyclerView of speaking-practice lines, where each row can play the reference audio,
 * record the user and show a score. Each bind builds a per-position Handler and stores it in the
 * static myHanderMap; playback, recording volume and the 20-second auto-stop all reach a row by
 * posting coded messages to it. Starting a recording sets mPosition, starts both SkEgnManager and
 * AudioRecoderUtils, and marks the row as recording. Scores arrive either through mHandler (a JSON
 * "overall") or through mEvaluatorListener (XML scaled by 20), are stored through mDataRepository,
 * and are attached to the wrapper. The row's score flag in list, together with the wrapper state,
 * decides what the next notifyDataSetChanged draws.
 */
package com.calmera.be.bigs.ui.speak;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.SpeakContentWrapper;
import com.calmera.be.bigs.bean.SpeakSentenceManager;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.CircleTransform;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.HoloCircularProgressBar;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.calmera.be.bigs.util.XmlResultParser;
import com.calmera.be.bigs.util.result.Result;
import com.calmera.be.bigs.util.result.entity.Sentence;
import com.calmera.be.bigs.util.result.entity.Word;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.squareup.picasso.Picasso;
import com.tt.SkEgnManager;
import com.tt.widget.audiodialog.AudioRecoderUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SpeakContentAdapter extends RecyclerView.Adapter<SpeakContentAdapter.ClassViewHolder> {

    /**
     * One flag per item position; true means that row shows its score and its own-voice button.
     * resetRecordList clears every flag, and stopping a recording then sets only the stopped row
     * back to true.
     */
    private List<Boolean> list = new ArrayList();
    /**
     * Action codes passed to onPlaySystemMusic: PAUSE when the row already has playback progress,
     * and PLAY when its progress is 0.
     */
    private static final int PLAY = 6;
    private static final int PAUSE = 5;

    public static int PLAY_NOTPLAYING = 0;

    private List<SpeakContentWrapper> mSpeakContentWrappers = new ArrayList<>();
    /**
     * Static and keyed by adapter position, so the map outlives any single adapter instance. It
     * holds whichever Handler was created at the most recent bind of each position.
     */
    public static SparseArray<Handler> myHanderMap = new SparseArray<Handler>();
    private Activity mContext;
    private String mTargetUrl;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Set to the position of the row that most recently ran its expand animation in
     * onBindViewHolder.
     */
    public static int index = 0;

    public SpeechEvaluator mSpeechEvaluator;

//    用于判断abc三个进度条是 系统  录音 自己的朗读
    public final int PLAY_SYSTEM = 1;
    /**
     * PLAY_MYVOICE is also sent as the action argument to onPlayMyVoice.
     */
    public final int PLAY_MYVOICE = 2;

//    分别是折叠和延展状态
    public final int PLAY_SATE_UNCHECK = 3;
    /**
     * A CHECKED row is the expanded one with its button box visible. Click handlers and extendItem
     * set every other row to UNCHECK first, so at most one row is CHECKED afterwards.
     */
    public final int PLAY_SATE_CHECKED = 4;

//    循环播放
     public static boolean loop = false;

   // 录音机
    private MediaRecorder mRecorder = null;
    /**
     * While true, a tap on the record button does nothing; it is only changed through
     * setIsPlaying.
     */
    private boolean mIsPlaying = false;

    @Inject
    public DataRepository mDataRepository;

    String mUserid,mBookid,mClassid;

    /**
     * Holds a single entry under RECORDINGP: the position where the current recording started.
     * removeRecordingState reads it to cancel that row's auto-stop.
     */
    private Map<String,Integer> recordingPositions = new HashMap<>();

    private AudioRecoderUtils mRecoderUtils = new AudioRecoderUtils();

    private boolean mIsUseST = true;

    private String RECORDINGP = "RECORDINGP";

    /**
     * Must run before any view holder is created, because the ClassViewHolder constructor and
     * Picasso both use mContext, which is only assigned here.
     */
    public void setContentBeanList(final Activity context, final List<SpeakContentWrapper> speakContentWrappers,
                                   String taegetUrl,String userid,String bookid,String classid) {
        this.mContext = context;
        this.mSpeakContentWrappers = speakContentWrappers;
        this.mTargetUrl = taegetUrl;

        // Fills mDataRepository, which the score paths use to save or update a
        // SpeakSentenceManager.
        BigApplication.getApplication().getDataManagerComponent().inject(this);

        this.mUserid = userid;
        this.mBookid = bookid;
        this.mClassid = classid;

        // Appends one false flag per item. For example, three wrappers give [false, false, false]
        // when list starts empty.
        for (int i = 0; i < mSpeakContentWrappers.size(); i++) {
            list.add(i,false);
        }

    }

    public void setIsUsedST(boolean isUsed){
        this.mIsUseST = isUsed;
    }


    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same speak_item layout; viewType is not consulted.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.speak_item, parent, false);


        return new ClassViewHolder(inflate);
    }

    /**
     * Position of the row that is recording. Volume callbacks and score results use it to find the
     * Handler and the wrapper to update, so it must be set before the engines start.
     */
    int mPosition;

    /**
     * Rebuilds the row's Handler, text, avatar and progress bars on every bind. It then chooses
     * the score, expanded and recording visuals from the wrapper's state and the list flag, and
     * installs the click handlers, which capture this position.
     */
    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        final SpeakContentWrapper speakContentWrapper = mSpeakContentWrappers.get(position);
        // Captures this bind's holder, wrapper and position. A message only updates the row bound
        // when the Handler was built.
        final Handler mhandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Timber.e("p" + position);
                System.out.println("" + msg.what);
                // Codes: 1 and 2 update reference playback, 3 and 4 reset playback and recording
                // visuals, 5 sets the recording volume, 6 and 7 update own-voice playback, and
                // 3000 is the auto-stop. This adapter itself posts 4, 5 and 3000.
                switch (msg.what) {
                    // 系统音频播放控件
                    case 1 :
                        // Only acts when arg1 matches this row. msg.obj must be a boxed Float for
                        // the cast to succeed.
                        if (msg.arg1 == position) {
                            holder.pauseSysMusic.setProgress((float) msg.obj);

                            holder.pauseSysMusic.setVisibility(View.VISIBLE);
                            holder.pSysMusic.setVisibility(View.INVISIBLE);
                            // While reference audio plays, recording and own-voice playback are
                            // disabled; case 2 enables them again.
                            holder.ib_record_pause.setEnabled(false);
                            holder.ib_myVoice_pause.setEnabled(false);
                        }
                        break;
                    case 2 :
                        if (msg.arg1 == position) {
                            holder.pauseSysMusic.setVisibility(View.INVISIBLE);
                            holder.pSysMusic.setVisibility(View.VISIBLE);
                            holder.ib_record_pause.setEnabled(true);
                            holder.ib_myVoice_pause.setEnabled(true);
                        }
                        break;
                    case 3 :
                        // Clears both the drawn progress and the wrapper's stored progress, so the
                        // next bind also starts at 0.
                        holder.pSysMusic.setProgress(0f);
                        holder.pauseSysMusic.setVisibility(View.INVISIBLE);
                        holder.pSysMusic.setVisibility(View.VISIBLE);
                        speakContentWrapper.setProgress(0f);
                        // falls through to reset the recording state
                    case 4 :
                        isRecording = false;
                        speakContentWrapper.setVolume(0f);
                        holder.ib_record.setProgress(0f);
                        holder.ib_record_pause.setVisibility(View.VISIBLE);
                        holder.ib_record.setVisibility(View.INVISIBLE);
                        break;
                    // 录音系统
                    case 5 :
                        // Scales arg1 by 20 for the progress bar. For example, arg1 = 10 gives 10
                        // / 20 = 0.5, which is also stored on the wrapper so a rebind can show it.
                        float volume = msg.arg1;
                        speakContentWrapper.setVolume(volume / 20);
                        holder.ib_record.setProgress(volume / 20);
                        holder.ib_record_pause.setVisibility(View.INVISIBLE);
                        holder.ib_record.setVisibility(View.VISIBLE);
                        break;
                    // 用户音频播放
                    case 6 :
                        if (msg.arg1 == position) {
                            holder.ib_myVoice.setProgress((float) msg.obj);
                            holder.ib_myVoice.setVisibility(View.VISIBLE);
                            holder.ib_myVoice_pause.setVisibility(View.INVISIBLE);
                            holder.pSysMusic.setEnabled(false);
                            holder.ib_record_pause.setEnabled(false);
                        }
                        break;
                    case 7 :
                        holder.ib_myVoice_pause.setProgress(0f);
                        holder.ib_myVoice.setVisibility(View.INVISIBLE);
                        holder.ib_myVoice_pause.setVisibility(View.VISIBLE);
                        holder.pSysMusic.setEnabled(true);
                        holder.ib_record_pause.setEnabled(true);
                        break;

                    // Posted 20 seconds after a recording starts. It only stops the recording if
                    // one is still running and it started on this row; a manual stop removes the
                    // pending message first.
                    case 3000 :

                        if (isRecording && msg.arg1 == position) {
                            holder.pSysMusic.setEnabled(true);
                            holder.ib_myVoice_pause.setEnabled(true);
                            mSpeakContentWrappers.get(position).setRecord(0);
                            SkEgnManager.getInstance(mContext).stopRecord();
                            mRecoderUtils.stopRecord();

                            // Clears every score flag, then raises only this row's flag, so after
                            // the refresh only this row shows its score.
                            resetRecordList();

                            if (list.size() > 0) {
                                list.set(position, true);
                            }

                            notifyDataSetChanged();

                            isRecording = false;
                            break;
                        }
                        break;
                    default :
                        break;
                }

                super.handleMessage(msg);
            }

        };
        // Replaces any Handler stored earlier for this position, so later messages for the
        // position reach the row bound now.
        myHanderMap.put(position, mhandler);
        final String path = speakContentWrapper.getMyVoiceUrl();

        holder.tvName.setText(speakContentWrapper.getContentBean().Speaker());
        holder.tvContent.setText(speakContentWrapper.getContentBean().En());

        // The avatar is read from a local file under mTargetUrl whose name is ToMD5.md5 of the
        // icon value, then cropped with CircleTransform.
        Picasso.with(mContext)
                .load("file://" + mTargetUrl + "/" + ToMD5.md5(
                        speakContentWrapper.getContentBean().Icon()))
                .transform(new CircleTransform())
                .into(holder.ivHead);

        holder.itemView.bringToFront();

        initProgressbar(holder.pSysMusic, R.drawable.speak_play_normal, Color.parseColor("#34a8db"), Color.WHITE, 6);
        initProgressbar(holder.ib_record, R.drawable.speak_recording_normal, Color.parseColor("#ff9216"), Color.WHITE, 6);
        initProgressbar(holder.pauseSysMusic, R.drawable.speak_play_pressed, Color.parseColor("#34a8db"), Color.WHITE, 6);
        initProgressbar(holder.ib_myVoice_pause, R.drawable.speak_play_self_normal, Color.rgb(189, 189, 189), Color.WHITE, 6);
        initProgressbar(holder.ib_myVoice, R.drawable.speak_play_self_pressed, Color.rgb(210, 187, 168), Color.WHITE, 6);

        // Any other getPlay value leaves both system-audio bars as they were.
        if (speakContentWrapper.getPlay() == PLAY_SYSTEM) {
            holder.pauseSysMusic.setVisibility(View.INVISIBLE);
            holder.pSysMusic.setVisibility(View.VISIBLE);
        } else if (speakContentWrapper.getPlay() == PLAY_MYVOICE) {
            holder.pauseSysMusic.setVisibility(View.VISIBLE);
            holder.pSysMusic.setVisibility(View.INVISIBLE);
        }

        // A score is shown only when a SpeakSentenceManager exists and this row's flag is true.
        // Otherwise the row shows the idle record button with the score hidden.
        if (speakContentWrapper.getSpeakSentenceManager() != null && list.size() > 0) {
            if (list.get(position) == false) {
                holder.ib_myVoice_pause.setVisibility(View.INVISIBLE);
                holder.rlScore.setVisibility(View.GONE);
                holder.ivPolo.setVisibility(View.GONE);

                holder.ib_record.setVisibility(View.GONE);
                holder.ib_record_pause.setVisibility(View.VISIBLE);
            } else {
                holder.ib_myVoice_pause.setVisibility(View.VISIBLE);
                // The score is cast to int before being compared. For example, 85.9 becomes 85,
                // which is not above 85, so it gets the yellow badge; 86 gets green and 60 gets
                // red.
                int score = (int) speakContentWrapper.getSpeakSentenceManager().totalScore();

                holder.tvScore.setText(score + "");
                holder.rlScore.setVisibility(View.VISIBLE);
                holder.ivPolo.setVisibility(View.VISIBLE);
                if (score > 85) {
                    holder.ivScore.setImageResource(R.drawable.speak_green);
                } else if (score > 60) {
                    holder.ivScore.setImageResource(R.drawable.speak_yellow);
                } else {
                    holder.ivScore.setImageResource(R.drawable.speak_red);
                }
            }
        } else {
            holder.ib_myVoice_pause.setVisibility(View.INVISIBLE);
            holder.rlScore.setVisibility(View.GONE);
            holder.ivPolo.setVisibility(View.GONE);

            holder.ib_record.setVisibility(View.GONE);
            holder.ib_record_pause.setVisibility(View.VISIBLE);
        }

        holder.pauseSysMusic.setProgress(speakContentWrapper.getProgress());

        Timber.e("speakContentWrapper.getProgress()"  + speakContentWrapper.getProgress());

        holder.ib_myVoice.setProgress(speakContentWrapper.getMyVoiceProgress());

        // The expand animation runs only while the row is CHECKED but not yet open. setOpen(true)
        // below makes later binds of this row take the final else branch, which shows the box
        // without animating.
        if (speakContentWrapper.getState() == PLAY_SATE_CHECKED && !speakContentWrapper.isOpen()) {
            if (speakContentWrapper.getRecord() == 0) {
                holder.ib_record_pause.setVisibility(View.VISIBLE);
                holder.ib_record.setVisibility(View.GONE);
            } else {
                holder.ib_record.setVisibility(View.VISIBLE);
                holder.ib_record_pause.setVisibility(View.GONE);
            }

            // Every other row is marked closed, so only this row counts as open.
            index = position;
            for (int i = 0; i < mSpeakContentWrappers.size(); i++) {
                mSpeakContentWrappers.get(i).setOpen(false);
            }
            mSpeakContentWrappers.get(position).setOpen(true);

            holder.rlbox.setVisibility(View.VISIBLE);

            Animator anim1 = AnimatorInflater.loadAnimator(mContext,R.animator.scale);
            holder.pSysMusic.invalidate();
            anim1.setTarget(holder.pSysMusic);
            anim1.start();


            // Animates rlpause and then ib_myVoice_pause in from scale 0, with start delays of 100
            // and 300 ms. When rlpause is not visible, only the record button is animated.
            if (holder.rlpause.getVisibility() == View.VISIBLE) {
                holder.rlpause.setScaleX(0f);
                holder.rlpause.setScaleY(0f);

                Animator anim = AnimatorInflater.loadAnimator(mContext,R.animator.scale);
                holder.rlpause.invalidate();
                anim.setTarget(holder.rlpause);
                anim.setStartDelay(100);
                anim.start();


                holder.ib_myVoice_pause.setScaleX(0f);
                holder.ib_myVoice_pause.setScaleY(0f);

                Animator anim2 = AnimatorInflater.loadAnimator(mContext,R.animator.scale);
                holder.ib_myVoice_pause.invalidate();
                anim2.setTarget(holder.ib_myVoice_pause);
                anim2.setStartDelay(300);
                anim2.start();

                anim2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                });
            } else {

                holder.ib_record_pause.setScaleX(0f);
                holder.ib_record_pause.setScaleY(0f);


                Animator anim = AnimatorInflater.loadAnimator(mContext,R.animator.scale);
                holder.ib_record_pause.invalidate();
                anim.setTarget(holder.ib_record_pause);
                anim.setStartDelay(100);
                anim.start();

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                });
            }

        } else if (speakContentWrapper.getState() == PLAY_SATE_UNCHECK) {

            holder.rlbox.setVisibility(View.GONE);
            holder.rlScore.setVisibility(View.GONE);
            holder.ivPolo.setVisibility(View.GONE);
        } else {
            holder.rlbox.setVisibility(View.VISIBLE);
            if (speakContentWrapper.getRecord() == 0) {
                holder.ib_record_pause.setVisibility(View.VISIBLE);
                holder.ib_record.setVisibility(View.GONE);
            } else {
                holder.ib_record.setVisibility(View.VISIBLE);
                holder.ib_record_pause.setVisibility(View.GONE);
            }
        }



        // Plays the drop-out animation on the score area at every bind where the row is not
        // recording.
        if (speakContentWrapper.getRecord() == 0 ) {
           YoYo.with(Techniques.DropOut).duration(600).playOn(holder.rlScore);
        }

        // Tapping a row stops any active recording and clears the score flags. It makes this row
        // the only CHECKED one, asks the listener to show its picture, and refreshes all rows so
        // this row expands.
        holder.contentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //改变其他音频状态
                removeRecordingState();
                holder.pSysMusic.setEnabled(true);
                holder.ib_myVoice_pause.setEnabled(true);
                for (int i = 0; i < mSpeakContentWrappers.size(); i++) {
                    mSpeakContentWrappers.get(i).setState(PLAY_SATE_UNCHECK);
                }
                mSpeakContentWrappers.get(position).setState(PLAY_SATE_CHECKED);
                loop = false;
                mOnItemClickListener.showPic(speakContentWrapper.getPicLocation());
                notifyDataSetChanged();
            }
        });


        // Pauses when the wrapper has nonzero playback progress, otherwise starts. The listener
        // receives PAUSE (5) or PLAY (6).
        holder.pSysMusic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loop = false;
                if (speakContentWrapper.getProgress() != 0f) {
                    mOnItemClickListener.onPlaySystemMusic(speakContentWrapper, position, PAUSE);
                } else {
                    loop = false;
                    mOnItemClickListener.onPlaySystemMusic(speakContentWrapper, position, PLAY);
                }

            }
        });

        holder.ib_record_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is ignored while mIsPlaying is true. Otherwise it deletes any earlier
                // recording at the wrapper's voice path and starts both the scoring engine and the
                // local recorder.
                if (!mIsPlaying) {
                    isRecording = true;

                    // mPosition must be set before the engines start, because volume and score
                    // callbacks use it.
                    mPosition = position;

                    holder.pSysMusic.setEnabled(false);
                    holder.ib_myVoice_pause.setEnabled(false);
                    mSpeakContentWrappers.get(position).setRecord(1);

                    if (FileUtil.isExist(path)) {
                        FileUtil.fileDelete(path);
                    }

                    mRecoderUtils.setOnAudioStatusUpdateListener(mOnAudioStatusUpdateListener);

                    // The text is split on single spaces to choose the scoring mode. "good
                    // morning" gives 2 parts and "sent.eval"; "hello" gives 1 part and
                    // "word.eval".
                    String[] words = speakContentWrapper.getContentBean().En().split(" ");
                    if (words.length > 1) {
                        mCoreType = "sent.eval";
                    } else {
                        mCoreType = "word.eval";
                    }

                    SkEgnManager.getInstance(mContext).startRecord(mCoreType,
                            speakContentWrapper.getContentBean().En(), "", mHandler);
                    mRecoderUtils.startRecord();


                    // Auto-stop message. It is posted to this row's Handler with a 20 * 1000 ms
                    // delay, and its arg1 is checked against the row in case 3000.
                    Message message = new Message();
                    message.what = 3000;
                    message.arg1 = position;

                    recordingPositions.put(RECORDINGP,position);

                    // stop recording automatically after 20 seconds
                    myHanderMap.get(position).sendMessageDelayed(message,20 * 1000);
                }
            }
        });

        // Manual stop. It cancels the pending auto-stop and resets the record visuals through code
        // 4, then stops both recorders and raises only this row's score flag before refreshing.
        holder.ib_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Message message = Message.obtain();
                message.what = 4;
                message.arg1 = position;
                myHanderMap.get(position).removeMessages(3000);
                myHanderMap.get(position).sendMessage(message);

                holder.pSysMusic.setEnabled(true);
                holder.ib_myVoice_pause.setEnabled(true);
                mSpeakContentWrappers.get(position).setRecord(0);

                SkEgnManager.getInstance(mContext).stopRecord();
                mRecoderUtils.stopRecord();

                resetRecordList();
                if (list.size() > 0) {
                    list.set(position, true);
                    notifyDataSetChanged();
                }


            }
        });

        // Delegates own-voice playback to the listener with PLAY_MYVOICE as the action.
        holder.ib_myVoice_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onPlayMyVoice(speakContentWrapper, position, PLAY_MYVOICE);
                loop = false;
            }
        });
    }

    private boolean isRecording;


    /**
     * When a recording is running, cancels its auto-stop, marks its wrapper as not recording and
     * stops both recorders. Either way, every score flag is cleared.
     */
    public void removeRecordingState(){
        if(isRecording){
            myHanderMap.get(recordingPositions.get(RECORDINGP)).removeMessages(3000);
            mSpeakContentWrappers.get(recordingPositions.get(RECORDINGP)).setRecord(0);

            SkEgnManager.getInstance(mContext).stopRecord();
            mRecoderUtils.stopRecord();
            isRecording = false;

        }

        resetRecordList();

    }

    /**
     * Makes the given row the only CHECKED row and refreshes. It does not stop a running
     * recording, unlike a tap on the row.
     */
    public void extendItem(int position){
        resetRecordList();

        for (int i = 0; i < mSpeakContentWrappers.size(); i++) {
            mSpeakContentWrappers.get(i).setState(PLAY_SATE_UNCHECK);
        }

        mSpeakContentWrappers.get(position).setState(PLAY_SATE_CHECKED);

        loop = false;
        notifyDataSetChanged();
    }


    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }



    /**
     * Implemented by the adapter's owner. Every click handler calls it without a null check, so it
     * must be set with setOnItemClickListener before rows can be tapped.
     */
    public interface OnItemClickListener {

        void onPlaySystemMusic(SpeakContentWrapper speakContentwrapper, int index, int action);
        void onPlayMyVoice(SpeakContentWrapper speakContentWrapper, int index, int action);
        void onRecord(SpeakContentWrapper speakContentWrapper, int index);
        void showPic(int location);
    }

    public SparseArray<Handler> getMyHanderMap() {
        return myHanderMap;
    }

    public void setMyHanderMap(SparseArray<Handler> myHanderMap) {
        SpeakContentAdapter.myHanderMap = myHanderMap;
    }

    @Override
    public int getItemCount() {
        // A null wrapper list counts as zero items.
        return mSpeakContentWrappers == null ? 0 : mSpeakContentWrappers.size();
    }

    /**
     * While set to true, taps on the record button are ignored.
     */
    public void setIsPlaying(boolean isPlaying) {
        mIsPlaying = isPlaying;

    }

    /**
     * Holds one row's views. The fields are filled by the generated ViewBinder when
     * ButterKnife.bind runs in the constructor.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.frsco_head)
        ImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;

        @Bind(R.id.top)
        PercentRelativeLayout top;
        @Bind(R.id.tv_content)
        TextView tvContent;

        @Bind(R.id.ib_item_stop)
        ImageView ib_record_pause;
        @Bind(R.id.ib_item_record)
        HoloCircularProgressBar ib_record;

        @Bind(R.id.rl_record_pause)
        RelativeLayout rlpause;

        @Bind(R.id.item_speak_ib33)
        HoloCircularProgressBar ib_myVoice_pause;
        @Bind(R.id.item_speak_ib44)
        HoloCircularProgressBar ib_myVoice;

        @Bind(R.id.item_speak_play_sys_music)
        HoloCircularProgressBar pSysMusic;

        @Bind(R.id.item_speak_pause_sys_music)
        HoloCircularProgressBar pauseSysMusic;
        @Bind(R.id.rl_play)
        RelativeLayout rlPlay;
        @Bind(R.id.rl_buttonbox)
        RelativeLayout rlbox;
        @Bind(R.id.book_bottom)
        RelativeLayout bookBottom;
        @Bind(R.id.contentFrame)
        PercentRelativeLayout contentFrame;
        @Bind(R.id.iv_polo)
        ImageView ivPolo;
        @Bind(R.id.rl_score)
        RelativeLayout rlScore;
        @Bind(R.id.iv_score)
        ImageView ivScore;
        @Bind(R.id.tv_score)
        TextView tvScore;
        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 字体库
            Typeface mcTypeface = TypefaceUtil.getcTypeface(mContext);
            // The English typeface is applied to both the sentence and the speaker name. The
            // typefaces are loaded with mContext, so setContentBeanList must have run first.
            Typeface meTypeface = TypefaceUtil.geteTypeface(mContext);

            tvContent.setTypeface(meTypeface);
            tvName.setTypeface(meTypeface);

        }


    }

    /**
     * Configures a bar as a plain ring: thumb and marker are off, the given drawable is the
     * background, and progresswidth sets the ring thickness. Every call in onBindViewHolder passes
     * 6.
     */
    public void initProgressbar(HoloCircularProgressBar progressBar, int backgroudID, int progressColor, int background_progressColor, int progresswidth) {

        progressBar.setThumbEnabled(false);
        progressBar.setMarkerEnabled(false);
        progressBar.setBackgroundResource(backgroudID);
        progressBar.setWheelSize(progresswidth);
        progressBar.setProgressColor(progressColor);
        progressBar.setProgressBackgroundColor(background_progressColor);
    }


    /**
     * Sets every flag to false without changing the list's length. An empty list is left
     * unchanged.
     */
    public void resetRecordList() {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.set(i, false);
            }
        }
    }


    /**
     * Scoring callback that writes results to the row at mPosition. Volume is routed through that
     * row's Handler, and the final result is parsed, stored and refreshed.
     */
    public EvaluatorListener mEvaluatorListener = new EvaluatorListener(){

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Message msg = new Message();
            msg.what = 5;
            // Halved here and divided by 20 in case 5. For example, volume 20 becomes arg1 10 and
            // then progress 0.5.
            msg.arg1 = volume / 2;
            myHanderMap.get(mPosition).sendMessage(msg);
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {

            // Every result callback clears the recording mark, including the non-final ones.
            mSpeakContentWrappers.get(mPosition).setRecord(0);
            // Only the final result is parsed and stored; a result with an empty string still
            // triggers the refresh.
            if (isLast) {
                StringBuilder builder = new StringBuilder();
                builder.append(result.getResultString());

                if (!TextUtils.isEmpty(builder)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result result1 = resultParser.parse(builder.toString());

                    if (result1 != null) {
                        if(mSpeakContentWrappers.get(mPosition).getSpeakSentenceManager() == null){
                            StringBuilder stringBuilder = new StringBuilder();

                            for (int i = 0; i < result1.sentences.size(); i++) {
                                Sentence sentence = result1.sentences.get(i);

                                for (int j = 0; j < sentence.words.size();j++){
                                    Word word = sentence.words.get(j);
                                    // Each word is stored as "content:score##" with its score
                                    // multiplied by 20. For example, a word "cat" scored 4.5 is
                                    // appended as "cat:90.0##".
                                    stringBuilder.append(word.content + ":" + word.total_score * 20.0F+"##");
                                }
                            }


                            SpeakSentenceManager sentenceManager = SpeakSentenceManager.builder()
                                    .bookid(mBookid)
                                    .classid(mClassid)
                                    .userid(mUserid)
                                    .position(mPosition)
                                    .totalScore(result1.total_score * 20.0F)
                                    .wordScore(stringBuilder.toString())
                                    .build();

                            // A first score for the row is inserted. The else branch updates the
                            // stored row for the same user, book, class and position.
                            mDataRepository.saveSpeakSentenceManager(sentenceManager);

                            mSpeakContentWrappers.get(mPosition).setSpeakSentenceManager(sentenceManager);
                        }else{
                            StringBuilder stringBuilder = new StringBuilder();

                            for (int i = 0; i < result1.sentences.size(); i++) {
                                Sentence sentence = result1.sentences.get(i);

                                for (int j = 0; j < sentence.words.size();j++){
                                    Word word = sentence.words.get(j);
                                    stringBuilder.append(word.content + ":" + word.total_score * 20.0F+"##");
                                }
                            }


                            SpeakSentenceManager sentenceManager = SpeakSentenceManager.builder()
                                    .bookid(mBookid)
                                    .classid(mClassid)
                                    .userid(mUserid)
                                    .position(mPosition)
                                    .totalScore(result1.total_score * 20.0F)
                                    .wordScore(stringBuilder.toString())
                                    .build();

                            mDataRepository.updateSpeakSentenceManager(result1.total_score*20.0F,
                                    stringBuilder.toString(),mUserid,mBookid,mPosition,mClassid);
                            mSpeakContentWrappers.get(mPosition).setSpeakSentenceManager(sentenceManager);
                        }

                    }
                }

                notifyDataSetChanged();
            }
        }

        @Override
        public void onError(SpeechError error) {
            Timber.d(error.toString());
        }

        @Override
        public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
        }
    };


    private String mCoreType;
    /**
     * Receives results from SkEgnManager, which gets this Handler in startRecord. Code 1 carries a
     * JSON string; a "result.overall" value is saved as both the total score and the word score
     * for the row at mPosition.
     */
    Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case 1:
                    try{
                        String resultJson = (String)message.obj;
                        JSONObject json = new JSONObject(resultJson);
                        Log.e("sss","返回json===>"+json.toString());
                        StringBuilder builder = new StringBuilder();
                        json = new JSONObject(json.toString(4));
                        if(json != null && json.has("result")){
                            JSONObject result = json.getJSONObject("result");
                            // Integer.valueOf below needs overall to be a plain integer string.
                            String overall = result.getString("overall");

                            if(mSpeakContentWrappers.get(mPosition).getSpeakSentenceManager() == null){
                                SpeakSentenceManager sentenceManager = SpeakSentenceManager.builder()
                                        .bookid(mBookid)
                                        .classid(mClassid)
                                        .userid(mUserid)
                                        .position(mPosition)
                                        .totalScore(Integer.valueOf(overall))
                                        .wordScore(overall+"")
                                        .build();

                                mDataRepository.saveSpeakSentenceManager(sentenceManager);

                                mSpeakContentWrappers.get(mPosition).setSpeakSentenceManager(sentenceManager);
                            }else{
                                SpeakSentenceManager sentenceManager = SpeakSentenceManager.builder()
                                        .bookid(mBookid)
                                        .classid(mClassid)
                                        .userid(mUserid)
                                        .position(mPosition)
                                        .totalScore(Integer.valueOf(overall))
                                        .wordScore(overall)
                                        .build();


                                mDataRepository.updateSpeakSentenceManager(Integer.valueOf(overall),
                                        overall,mUserid,mBookid,mPosition,mClassid);
                                mSpeakContentWrappers.get(mPosition).setSpeakSentenceManager(sentenceManager);
                            }

                            notifyDataSetChanged();

                        }else{
                            // A reply without a "result" key leaves the scores unchanged and only
                            // shows a short toast.
                            Toast.makeText(BigApplication.getApplication(),
                                    "网络不稳定,请稍后重试.",Toast.LENGTH_SHORT).show();
                        }

                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

    };


    /**
     * Forwards recorder loudness to the recording row as code 5.
     */
    AudioRecoderUtils.OnAudioStatusUpdateListener mOnAudioStatusUpdateListener = new AudioRecoderUtils.OnAudioStatusUpdateListener() {
        /**
         * 录音中
         * @param db 当前声音分贝
         */
        public void onUpdate(double db) {
            Message msg = new Message();
            msg.what = 5;
            // Divided by 20 here and by 20 again in case 5. For example, 60 dB becomes arg1 3 and
            // then progress 0.15.
            msg.arg1 = (int)(db / 20);
            myHanderMap.get(mPosition).sendMessage(msg);
        }
    };



}
