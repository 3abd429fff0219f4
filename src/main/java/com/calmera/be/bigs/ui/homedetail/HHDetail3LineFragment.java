/*
 * Shows one matching question: numbered left items and right items in two RecyclerViews, the
 * student's links drawn over them by lineView, and the correct pairs listed as text. After
 * lineView's first layout, initView compares the comma-separated student answer with the standard
 * answer slot by slot, fills both adapters, and then waits for every row to report its anchor
 * point. Once both point maps are full, drawLines turns each answered slot into a MyLine, bent
 * through getAssintPoint, and hands the list to lineView. An optional image and an optional audio
 * clip, played through the injected ExoPlayer, are also shown, and the player is released in
 * onDestroyView.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LeftItemItem;
import com.calmera.be.bigs.bean.LineStateBean;
import com.calmera.be.bigs.bean.MyLine;
import com.calmera.be.bigs.bean.PointBean;
import com.calmera.be.bigs.bean.RightItemItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.LineView;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class HHDetail3LineFragment extends Fragment {

  /**
   * Bundle keys that newInstance writes and initView reads back; both sides must use the same key.
   */
  private static String QUESTION = "QUESTION";
  private static String LOCATION = "LOCATION";
  private static String POSITION = "POSITION";

  @Bind(R.id.tv_num)
  TextView tvNum;
  @Bind(R.id.contentFrame)
  LinearLayout contentFrame;
  @Bind(R.id.iv_top)
  ImageView ivTop;
  @Bind(R.id.rl_left)
  RecyclerView rlLeft;
  @Bind(R.id.myview)
  LineView lineView;
  @Bind(R.id.rl_right)
  RecyclerView rlRight;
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
  @Bind(R.id.ll_pic)
  LinearLayout llPic;
  @Bind(R.id.tv_ans)
  TextView tvAns;
  @Bind(R.id.iv_play)
  ImageView ivPlay;
  Q3Listener mListener;

  PointBean pointStart = null;
  PointBean pointEnd = null;
  /**
   * Set by drawLines once lines reach lineView. Rows report again when rebound, so this
   * stops the lines being added again.
   */
  boolean isDraw = false;
  /**
   * Anchor points keyed by row position, filled as rows report after layout. Because the key is
   * the position, a row that reports twice overwrites its own entry, so each map's size counts
   * distinct rows.
   */
  Map<Integer, PointBean> leftPoint, rightPoint;
  /**
   * Lines built by drawLines. Items are appended and nothing here clears the list, so isDraw is
   * what keeps a second drawLines from doubling them.
   */
  List<MyLine> mMyLines;
  /**
   * lineView's width in pixels, read on its first layout and passed to RightAdapter, which places
   * right-side anchors 50 px in from that width.
   */
  int width;
  //音频
  @Inject
  SimpleExoPlayer mPlayer;
  @Inject
  PlayerControl mPlayerControl;
  @Inject
  DataSource.Factory mDataSourceFactory;
  @Inject
  ExtractorsFactory mExtractorsFactory;
  /**
   * True while audio started by this fragment's play button should be playing. The button checks
   * it together with mPlayerControl.isPlaying() to choose between pausing and restarting.
   */
  boolean isPlay = false;
  /**
   * Question number shown before the title in tvNum, taken from the POSITION argument.
   */
  int mPosition;
  private ExoPlayer.EventListener mEventListener;

  /**
   * The question goes in as a Parcelable. location is the path segment inserted into every
   * resource URL, and position is the question number shown in the title.
   */
  public static HHDetail3LineFragment newInstance(GetresultinfoquestionListItem question, String location, int position) {
    Bundle args = new Bundle();
    HHDetail3LineFragment fragment = new HHDetail3LineFragment();
    args.putParcelable(QUESTION, question);
    args.putString(LOCATION, location);
    args.putInt(POSITION, position);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * This can be called before onCreateView, when ivPlay is still unbound and mPlayerControl is not
   * yet injected, which is why both are null-checked. Becoming visible resets the button to its
   * play image. Becoming hidden pauses any audio but leaves isPlay unchanged.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (ivPlay != null) {
        ivPlay.setImageResource(R.drawable.homework_play_selector);
      }
    } else {
      if (mPlayerControl != null) {
        mPlayerControl.pause();
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.homework_item_type3line, container, false);
    // Order matters here: views must be bound before initView touches them, and injection must
    // finish before the play button can use mPlayer and mPlayerControl.
    ButterKnife.bind(this, view);
    // Injects mPlayer, mPlayerControl and the two factories that preparePlayer uses to build a
    // media source.
    DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity()))
        .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
        .build()
        .inject(this);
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
  }

  @Override
  public void onPause() {

    super.onPause();
  }

  /**
   * Only the first entry of qList supplies the left and right items. Adapter setup waits for a
   * one-shot layout listener on lineView, because right anchors depend on its width and that width
   * is zero before layout. The image, audio and title setup further down runs at once.
   */
  public void initView() {
    final GetresultinfoquestionListItem question = getArguments().getParcelable(QUESTION);
    final Content data = question.getresultinfocontent();
    Typeface typeFace = TypefaceUtil.geteTypeface(getActivity());
    tvNum.setTypeface(typeFace);
    final String url = getArguments().getString(LOCATION);
    mPosition = getArguments().getInt(POSITION);
    // The final copies made below are the lists that the inner callbacks compare point counts
    // against.
    List<LeftItemItem> leftList = new ArrayList<>();
    List<RightItemItem> rightList = new ArrayList<>();
    leftList = data.qList().get(0).leftItem();
    rightList = data.qList().get(0).rightItem();
    final List<LeftItemItem> finalLeftList = leftList;
    final List<RightItemItem> finalRightList = rightList;
    leftPoint = new HashMap<>();
    rightPoint = new HashMap<>();
    mMyLines = new ArrayList<>();
    // Reset here so that a recreated view draws its lines again instead of keeping the earlier
    // flag.
    isDraw = false;
    lineView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removing the listener first makes this setup run only once. removeGlobalOnLayoutListener
        // is the older name, used before API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          lineView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
          lineView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        width = lineView.getWidth();
        //设置适配器，并绑定监听事件
        final LeftAdapter leftAdapter = new LeftAdapter();
        final RightAdapter rightAdapter = new RightAdapter();
        String[] standardAns = {};
        standardAns = question.standardAnswer().get(0).get(0).get(0).split(",");
        // Slot i of the standard answer holds the zero-based index of the right item that left
        // item i pairs with, which is how drawLines reads it. Every slot starts wrong (-1) and
        // becomes 1 only on an exact string match, so with no student answer every row shows the
        // wrong mark.
        int[] status = new int[standardAns.length];
        //看是否答对
        for (int j = 0; j < status.length; j++) {
          status[j] = -1;
        }
        // Only the first answer string is read; if it is missing or empty, every slot stays at -1.
        if (question.studentAnswer().size() > 0) {
          if (question.studentAnswer().get(0).size() > 0) {
            if (!TextUtils.isEmpty(question.studentAnswer().get(0).get(0))) {

              String s = question.studentAnswer().get(0).get(0);
              // Split with -1 so empty, unanswered slots keep their place. For example "2,,1"
              // becomes ["2","","1"]. Against standard "2,0,1" that gives status [1,-1,1]. The
              // answer needs at least standardAns.length entries.
              String[] mList = question.studentAnswer().get(0).get(0).split(",", -1);
              for (int i = 0; i < standardAns.length; i++) {
                if (mList[i].equals(standardAns[i])) {
                  status[i] = 1;
                } else {
                  status[i] = -1;
                }
              }
            }
          }
        }

        // Builds the correct-pairs text with one-based numbers on both sides. For example,
        // standard "2,0,1" gives "1 - 3 ;   2 - 1 ;   3 - 2". Each entry must parse as an integer,
        // or parseInt throws.
        StringBuilder sb = new StringBuilder();
        int k = 1;
        for (int i = 0; i < standardAns.length; i++) {
          if (i == 0) {
          } else {
            sb.append(" ;   ");
          }
          sb.append(k++ + " - " + (Integer.parseInt(standardAns[i]) + 1));
        }
        tvAns.setText("正确答案： " + sb.toString());
        // Left rows index mStatus by their position, so the standard answer needs at least as many
        // entries as there are left items.
        leftAdapter.setLeftItems(finalLeftList, getActivity(), getArguments().getString(LOCATION), status);
        rlLeft.setAdapter(leftAdapter);
        rlLeft.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        leftAdapter.notifyDataSetChanged();
        rightAdapter.setRightItems(finalRightList, getActivity(), getArguments().getString(LOCATION), width);
        rlRight.setAdapter(rightAdapter);
        rlRight.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rightAdapter.notifyDataSetChanged();
        // Listeners are attached after the adapters. Rows report from later layout passes and call
        // the adapter's listener directly, so it must be set by then. Each report stores the row's
        // point and checks whether every left and every right row has now reported.
        leftAdapter.setListener(new LeftAdapter.onFinishListener() {
          @Override
          public void onFinishListener(PointBean pointBean) {
            leftPoint.put(pointBean.getPosition(), pointBean);
            if (leftPoint.size() == finalLeftList.size()
                && finalRightList.size() == rightPoint.size()) {
              if (isDraw == false) {
                drawLines(question);
              }
            }
          }
        });
        // Runs the same check as the left listener, so whichever side reports last triggers
        // drawLines. If both lists are empty, no row ever reports and no lines are drawn.
        rightAdapter.setListener(new RightAdapter.onFinishListener() {
          @Override
          public void onFinishListener(PointBean pointBean) {
            rightPoint.put(pointBean.getPosition(), pointBean);
            if (leftPoint.size() == finalLeftList.size()
                && finalRightList.size() == rightPoint.size()) {
              if (isDraw == false) {
                drawLines(question);
              }
            }
          }
        });
      }
    });

    // Only one image is shown, chosen in the order top, left, right; the first non-empty name wins
    // and the other two views are hidden. Each URL joins the resource base, the location argument
    // and the file name with no separator.
    if (data.imgTop() != null && !data.imgTop().equals("")) {
      ivTop.setVisibility(View.VISIBLE);
      ivLeft.setVisibility(View.GONE);
      ivRight.setVisibility(View.GONE);
      // The top image starts resized to the y150 by x40 dimensions, converted through
      // DensityUtils, and centred inside that box.
      Picasso.with(getActivity())
          .load("https://api.lessons.example/resource/" + url + data.imgTop())
          .resize(DensityUtils.dip2px(getActivity(),
              (int) getResources().getDimension(R.dimen.y150)),
              DensityUtils.dip2px(getActivity(),
                  (int) getResources().getDimension(R.dimen.x40))
          )
          .centerInside()
          .into(ivTop);

      // Views shown or hidden inside llAll animate through this transition.
      LayoutTransition transition = new LayoutTransition();
      transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
      llAll.setLayoutTransition(transition);
      // A tap toggles the size. If neither side of ivTop equals the resized size, the image is
      // reloaded at that size and tvUseless is hidden. If either side matches, the image is
      // reloaded at full size and tvUseless is shown.
      RxView.clicks(ivTop).subscribe(new Action1<Void>() {
        @Override
        public void call(Void aVoid) {
          if (ivTop.getWidth()
              != DensityUtils.dip2px(getActivity(),
              (int) getResources().getDimension(R.dimen.y150))
              && ivTop.getHeight()
              != DensityUtils.dip2px(getActivity(),
              (int) getResources().getDimension(R.dimen.x40))
              ) {

            Picasso.with(getActivity())
                .load("https://api.lessons.example/resource/" + url + data.imgTop())
                .resize(DensityUtils.dip2px(getActivity(),
                    (int) getResources().getDimension(R.dimen.y150)),
                    DensityUtils.dip2px(getActivity(),
                        (int) getResources().getDimension(R.dimen.x40))
                )
                .centerInside()
                .into(ivTop);

            tvUseless.setVisibility(View.GONE);
          } else {
            Picasso.with(getActivity())
                .load("https://api.lessons.example/resource/" + url + data.imgTop())
                .into(ivTop);
            tvUseless.setVisibility(View.VISIBLE);
          }
        }
      });

    } else if (data.imgLeft() != null && !data.imgLeft().equals("")) {
      ivLeft.setVisibility(View.VISIBLE);
      ivTop.setVisibility(View.GONE);
      ivRight.setVisibility(View.GONE);
      Picasso.with(getActivity())
          .load("https://api.lessons.example/resource/" + url + data.imgLeft())
          .into(ivLeft);
    } else if (data.imgRight() != null && !data.imgRight().equals("")) {
      ivRight.setVisibility(View.VISIBLE);
      ivTop.setVisibility(View.GONE);
      ivLeft.setVisibility(View.GONE);
      Picasso.with(getActivity())
          .load("https://api.lessons.example/resource/" + url + data.imgRight())
          .into(ivRight);
    } else {
      ivRight.setVisibility(View.GONE);
      ivTop.setVisibility(View.GONE);
      ivLeft.setVisibility(View.GONE);
    }

    // The play button appears only when the question has an audio file name.
    if (data.audio() != null && !data.audio().equals("")) {
      ivPlay.setVisibility(View.VISIBLE);
      ivPlay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Pausing happens only when the player is playing and this fragment started it.
          // Otherwise any playback is paused and this question's audio is prepared again from the
          // start, so a tap after a pause restarts the clip rather than resuming it.
          if (mPlayerControl.isPlaying() && isPlay) {
            if (mPlayer != null) {
              mPlayerControl.pause();
            }
            ivPlay.setImageResource(R.drawable.homework_play_selector);
            isPlay = false;
          } else {
            if (mPlayerControl != null) {
              mPlayerControl.pause();
            }
            preparePlayer("https://api.lessons.example/resource/" + url + data.audio(), ivPlay);
            ivPlay.setImageResource(R.drawable.homework_playing);
            isPlay = true;
          }
        }
      });
    } else {
      ivPlay.setVisibility(View.GONE);
    }

    // For example, position 3 and title "Match" show "3. Match".
    tvNum.setText(mPosition + ". " + data.title());
  }

  /**
   * Handler and listener are null, so no load events are reported. Each call replaces the
   * listener registered by the previous call. Nothing is prepared once mPlayer is released.
   */
  public void preparePlayer(String url, final ImageView view) {
    MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory,
        mExtractorsFactory, null, null);
    if (mPlayer != null) {
      // Calling prepare and then setPlayWhenReady(true) starts playback as soon as enough is
      // buffered. mPlayerControl is pointed at this player so that its pause and isPlaying act on
      // it.
      mPlayer.prepare(mediaSource);
      mPlayer.setPlayWhenReady(true);
      mPlayerControl.setExoPlayer(mPlayer);
      if (mEventListener != null) {
        mPlayer.removeListener(mEventListener);
      }
      mEventListener = new ExoPlayer.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
          // The icon follows playWhenReady. At STATE_ENDED playWhenReady stays true, so the ended
          // check runs last to put the play image back.
          if (!playWhenReady) {
            view.setImageResource(R.drawable.homework_play_selector);
          } else if (playWhenReady) {
            view.setImageResource(R.drawable.homework_playing);
          }
          if (playbackState == ExoPlayer.STATE_ENDED) {
            view.setImageResource(R.drawable.homework_play_selector);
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
      mPlayer.addListener(mEventListener);
    }
  }

  /**
   * Setting mPlayer to null makes later preparePlayer calls do nothing and makes the play button's
   * pause branch skip its pause.
   */
  private void releasePlayer() {
    if (mPlayer != null) {
      mPlayer.release();
      mPlayer = null;
    }
  }

  /**
   * Builds one line per answered slot, from left point i to the right point whose index is the
   * student's entry. The line is kind 1 when the entry matches the standard answer and kind 2
   * otherwise. Empty entries draw nothing, so "2,,1" yields two lines. With no student answer
   * nothing is set and isDraw stays false, so later row reports call this again with the same
   * result.
   */
  public void drawLines(GetresultinfoquestionListItem question) {
    if (question.studentAnswer().size() > 0) {
      if (question.studentAnswer().get(0).size() > 0) {
        if (!TextUtils.isEmpty(question.studentAnswer().get(0).get(0))) {
          String[] mList = question.studentAnswer().get(0).get(0).split(",", -1);
          String[] standardAns = question.standardAnswer().get(0).get(0).get(0).split(",");
          for (int i = 0; i < standardAns.length; i++) {
            if (TextUtils.isEmpty(mList[i])) {

            } else {
              MyLine line;
              if (mList[i].equals(standardAns[i])) {
                // The bend point comes from getAssintPoint, using the same two anchors as the
                // line's ends.
                line = new MyLine(leftPoint.get(i), rightPoint.get(Integer.parseInt(mList[i])), getAssintPoint(leftPoint.get(i), rightPoint.get(Integer.parseInt(mList[i]))), 1);
              } else {
                line = new MyLine(leftPoint.get(i), rightPoint.get(Integer.parseInt(mList[i])), getAssintPoint(leftPoint.get(i), rightPoint.get(Integer.parseInt(mList[i]))), 2);
              }
              mMyLines.add(line);
            }
          }
          // All lines are handed over at once, and isDraw is set only here, after a real answer
          // has produced them.
          lineView.setLines(mMyLines);
          isDraw = true;
        }
      }
    }
  }


  public void setListener(Q3Listener listener) {
    this.mListener = listener;
  }

  /**
   * Shows left items with a one-based index and a right or wrong mark taken from mStatus, and
   * reports each row's anchor point near the left edge after layout. setLeftItems must be called
   * before the first bind, because rows read mContext, mUrl and mStatus and view holders read
   * mContext for the typeface.
   */
  public static class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ClassViewHolder> {

    private Context mContext;
    private List<LeftItemItem> mItems = new ArrayList<>();
    /**
     * Holds one LineStateBean per item, rebuilt whenever the items are replaced.
     */
    private List<LineStateBean> mLineStateBeen;
    String mUrl;
    private onFinishListener mListener;
    private int[] mStatus;

    /**
     * mItems is assigned before resetLineState because that method sizes its list from mItems.
     */
    public void setLeftItems(List<LeftItemItem> contents, Context mContext, String url, int[] status) {
      this.mContext = mContext;
      this.mItems = contents;
      resetLineState();
      mUrl = url;
      mStatus = status;
    }

    public void setListener(onFinishListener listener) {
      this.mListener = listener;
    }

    @Override
    public LeftAdapter.ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.line_pic_item_2, parent, false);
      return new LeftAdapter.ClassViewHolder(view);
    }

    public void resetLineState() {
      mLineStateBeen = new ArrayList<>();
      for (int i = 0; i < mItems.size(); i++) {
        LineStateBean lineStateBean = new LineStateBean();
        mLineStateBeen.add(lineStateBean);
      }
    }

    @Override
    public void onBindViewHolder(final LeftAdapter.ClassViewHolder holder, final int position) {
      holder.index.setText((position + 1) + " )");
      // A value of 1 in mStatus shows the right mark; any other value, including the initial -1,
      // shows the wrong mark.
      if (mStatus[position] == 1) {
        holder.ivStatus.setImageResource(R.drawable.homework_right);
      } else {
        holder.ivStatus.setImageResource(R.drawable.homework_wrong);
      }

      // This listener removes itself after its first report, so each bind reports once.
      holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener
          (new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              } else {
                holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
              }
              int width = holder.itemView.getRight() - holder.itemView.getLeft();
              int height = holder.itemView.getBottom() - holder.itemView.getTop();

              // Anchors are computed, not measured: x is a fixed 50 px, and y assumes every row
              // has this row's height plus 5 dp of spacing. With dip2px(5) = 10, height 100 and
              // position 2, top is 20 + 200 + 50 = 270, the middle of the third row.
              int left = 50;
              int top = DensityUtils.dip2px(mContext, 5) * position + height * position + height / 2;

              PointBean point = new PointBean();
              point.setPoint(new Point(left, top));
              point.setSide(0);
              point.setPosition(position);
              mListener.onFinishListener(point);
            }
          });

      Picasso.with(mContext)
          .load("https://api.lessons.example/resource/" + mUrl + mItems.get(position).itemImg())
          .into(holder.ivPic);
      holder.tvTitle.setText(mItems.get(position).itemText());
      // A row without an image name gets fixed y75 by x56 layout params with 5 px top and bottom
      // margins.
      if (mItems.get(position).itemImg().equals("")) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            (int) mContext.getResources().getDimension(R.dimen.y75),
            (int) mContext.getResources().getDimension(R.dimen.x56));
        params.setMargins(0, 5, 0, 5);
        holder.itemView.setLayoutParams(params);
      }

    }

    @Override
    public int getItemCount() {
      // A null list counts as empty.
      return mItems == null ? 0 : mItems.size();
    }

    /**
     * The holder is non-static so its constructor can read the adapter's mContext when applying
     * the typeface.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
      @Bind(R.id.iv_pic)
      ImageView ivPic;
      @Bind(R.id.tv_title)
      TextView tvTitle;
      @Bind(R.id.index)
      TextView index;
      @Bind(R.id.iv_status)
      ImageView ivStatus;

      public ClassViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        Typeface typeFace = TypefaceUtil.geteTypeface(mContext);
        tvTitle.setTypeface(typeFace);
      }
    }

    public interface onFinishListener {
      void onFinishListener(PointBean point);
    }
  }

  /**
   * Shows the same rows as LeftAdapter but with no status mark. Anchors sit 50 px in from mWidth,
   * so setRightItems must receive lineView's measured width and must run before any bind.
   */
  public static class RightAdapter extends RecyclerView.Adapter<RightAdapter.ClassViewHolder> {

    private Context mContext;
    private List<RightItemItem> mItems = new ArrayList<>();
    private List<LineStateBean> mLineStateBeen;
    private HHDetail3LineFragment.RightAdapter.onFinishListener mListener;
    String mUrl;
    int mWidth;

    /**
     * mWidth is read only when a row reports, so it must be the laid-out width; a value of zero
     * would put right anchors at x = -50.
     */
    public void setRightItems(List<RightItemItem> contents, Context mContext, String url, int width) {
      this.mContext = mContext;
      this.mItems = contents;
      mUrl = url;
      resetLineState();
      mWidth = width;
    }

    public void resetLineState() {
      mLineStateBeen = new ArrayList<>();
      for (int i = 0; i < mItems.size(); i++) {
        LineStateBean lineStateBean = new LineStateBean();
        mLineStateBeen.add(lineStateBean);
      }
    }

    @Override
    public HHDetail3LineFragment.RightAdapter.ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.line_pic_item_2, parent, false);
      return new HHDetail3LineFragment.RightAdapter.ClassViewHolder(view);
    }

    public void setListener(HHDetail3LineFragment.RightAdapter.onFinishListener listener) {
      this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(final HHDetail3LineFragment.RightAdapter.ClassViewHolder holder, final int position) {
      holder.index.setText((position + 1) + " )");

      // Like the left rows, this listener removes itself after its first report, so each bind
      // reports once.
      holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener
          (new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              } else {
                holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
              }
              int height = holder.itemView.getBottom() - holder.itemView.getTop();

              // With mWidth 600 the anchor x is 550. y uses the same formula as the left side, so
              // rows at the same position line up horizontally.
              int left = mWidth - 50;
              int top = DensityUtils.dip2px(mContext, 5) * position + height * position + height / 2;

              PointBean point = new PointBean();
              point.setPoint(new Point(left, top));
              point.setSide(1);
              point.setPosition(position);
              mListener.onFinishListener(point);
            }
          });

      Picasso.with(mContext)
          .load("https://api.lessons.example/resource/" + mUrl + mItems.get(position).itemImg())
          .into(holder.ivPic);
      holder.tvTitle.setText(mItems.get(position).itemText());
      // Rows without an image name get the same fixed sizing as in LeftAdapter.
      if (mItems.get(position).itemImg().equals("")) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            (int) mContext.getResources().getDimension(R.dimen.y75),
            (int) mContext.getResources().getDimension(R.dimen.x56));
        params.setMargins(0, 5, 0, 5);
        holder.itemView.setLayoutParams(params);
      }

    }

    @Override
    public int getItemCount() {
      return mItems == null ? 0 : mItems.size();
    }

    /**
     * Non-static for the same reason as LeftAdapter's holder: the constructor reads mContext.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
      @Bind(R.id.iv_pic)
      ImageView ivPic;
      @Bind(R.id.tv_title)
      TextView tvTitle;
      @Bind(R.id.index)
      TextView index;

      public ClassViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        Typeface typeFace = TypefaceUtil.geteTypeface(mContext);
        tvTitle.setTypeface(typeFace);
      }
    }

    public interface onFinishListener {
      void onFinishListener(PointBean point);
    }
  }


  /**
   * Returns the bend point for a line from ps on the left to pe on the right. x is their midpoint;
   * y starts from the lower point on screen and moves toward the other by 50 px for each row of
   * position difference. For ps at (50, 270) on row 2 and pe at (550, 70) on row 0, y = 270 - 2 *
   * 50 = 170 and x = 300. With ps on row 0 (y 70) and pe on row 2 (y 270), the else branch gives
   * 270 + (0 - 2) * 50 = 170. Equal rows keep the shared y.
   */
  public Point getAssintPoint(PointBean ps, PointBean pe) {
    Point point = new Point();//返回的点
    if (ps.getPoint().y > pe.getPoint().y) {//在他下边
      point.y = ps.getPoint().y - (ps.getPosition() - pe.getPosition()) * 50;
      point.x = (pe.getPoint().x + ps.getPoint().x) / 2;
    } else {
      point.y = pe.getPoint().y + (ps.getPosition() - pe.getPosition()) * 50;
      point.x = (pe.getPoint().x + ps.getPoint().x) / 2;
    }
    return point;
  }

  /**
   * The player is released before the views are unbound. The fragment and its isPlay flag survive,
   * but mPlayer stays null until onCreateView injects a new one.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    releasePlayer();
    ButterKnife.unbind(this);
  }


  public interface Q3Listener {
    void onQ3Check(int position, boolean isChecked);

    void onQ3LabaClick(String url);
  }

}
