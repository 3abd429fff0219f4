/*
 * Shows a speak test as a RecyclerView list with one question per row. A row can have audio and a
 * picture, and its answers are either up to four picture slots or a run of text answers.
 * setContentBeanList supplies the items and context and sizes picList, which tracks the chosen
 * picture slot for each row. When an answer is picked, the adapter swaps that row's item for a
 * copy carrying the choice and records the row in mHashMap. It then hands the whole list and the
 * count of answered rows to the listener. Images load from files under targetUrl, named by the MD5
 * of the image name.
 */
package com.calmera.be.bigs.ui.speaktest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.util.SingleViewLayout;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class SpeakTestAdapter extends RecyclerView.Adapter<SpeakTestAdapter.ClassViewHolder> {

    private Context mContext;

    String targetUrl = "";

    private int count = 0;

    /**
     * Items in display order. Answer handlers replace entries in place, so the list passed to the
     * listener carries every choice made so far. It starts empty, so getItemCount is zero until
     * setContentBeanList runs.
     */
    private List<ReadTestJson.ContentBean> mContentBeanList = new ArrayList<>();

    /**
     * Raw map keyed by row position. Each answer puts its position, so the map's size counts
     * distinct rows answered: answering row 0 twice and row 3 once gives 2. setContentBeanList and
     * resetPicList leave it unchanged.
     */
    HashMap mHashMap = new HashMap();

    /**
     * Must run before rows are created and bound. ClassViewHolder reads mContext for its typeface,
     * and onBindViewHolder indexes picList, which is null until resetPicList runs. The list is
     * held by reference.
     */
    public void setContentBeanList(List<ReadTestJson.ContentBean> contentBeen, Context context) {
        mContext = context;
        mContentBeanList = contentBeen;
        resetPicList();
    }

    /**
     * Sets every row from its saved Choose, or to -1 when it has none, meaning no picture slot is
     * selected. An empty list gives a zero-length
     * array. This must run whenever the list size changes, because binding indexes picList by
     * position.
     */
    public void resetPicList(){
        picList = new int[mContentBeanList.size()];
        for(int i = 0 ; i<mContentBeanList.size(); i++)
        {
            String choose = mContentBeanList.get(i).Choose();
            // A non-numeric Choose makes parseInt throw NumberFormatException. A Choose of "2"
            // stores slot 2, which shows iv_borderc when the row binds in picture mode.
            picList[i] = TextUtils.isEmpty(choose) ? -1 : Integer.parseInt(choose);
        }
    }

    /**
     * Chosen picture slot for each row: 0 to 3 for slots a to d, or -1. Its length must match
     * mContentBeanList.
     */
    private int[] picList;

    /**
     * Receives answer and audio clicks. The click handlers call it with no null check, so it must
     * be set before a row can be tapped.
     */
    private OnLabaClickIistener mIistener;

    public void setIistener(OnLabaClickIistener iistener) {
        this.mIistener = iistener;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.speak_test_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    /**
     * Binds one question row. The getcTypeface font set by the holder constructor is replaced here
     * by the geteTypeface font on the same five views. Mp3, Img and every answer's Img, Cn and En
     * are compared with equals, so each must be non-null.
     */
    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        final Typeface typeface = TypefaceUtil.geteTypeface(mContext);
        holder.tv_a.setTypeface(typeface);
        holder.tv_b.setTypeface(typeface);
        holder.tv_c.setTypeface(typeface);
        holder.tv_d.setTypeface(typeface);
        holder.tvNum.setTypeface(typeface);
        final ReadTestJson.ContentBean contentBean = mContentBeanList.get(position);
        // With no saved choice, all four borders are hidden and the text layout's pick is reset.
        // This keeps a recycled row from showing an earlier selection.
        if (TextUtils.isEmpty(contentBean.Choose())) {

            holder.iv_bordera.setVisibility(View.GONE);
            holder.iv_borderb.setVisibility(View.GONE);
            holder.iv_borderc.setVisibility(View.GONE);
            holder.iv_borderd.setVisibility(View.GONE);
            holder.mLayout.resetClick();
        }
        // An empty Mp3 hides the play button; any other value shows it.
        if (!contentBean.Mp3().equals(""))
            holder.ivPlay.setVisibility(View.VISIBLE);
        else
            holder.ivPlay.setVisibility(View.GONE);

        // Each tap on the play button passes this row's Mp3 name to onLabaClick.
        RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mIistener.onLabaClick(contentBean.Mp3());
            }
        });

        if (!contentBean.Img().equals("")) {
            holder.ivContent.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load("file://" + targetUrl + "/" + ToMD5.md5(mContentBeanList.get(position).Img())).into(holder.ivContent);
        }
        else
            holder.ivContent.setVisibility(View.GONE);
        // Questions are numbered from 1: position 0 with Que "Hello" shows "1.  Hello".
        holder.tvNum.setText((position + 1) + ".  " + contentBean.Que());
        // Keeps answers where at least one of Img, Cn or En is non-empty, and collects them into
        // one list. With no scheduler, this runs synchronously, so onNext fires once during this
        // bind. Slot indexes count kept answers only: if Ans()[0] is all empty, slot a shows
        // Ans()[1].
        Observable.from(mContentBeanList.get(position).Ans()).filter(new Func1<ReadTestJson.ContentBean.AnsBean, Boolean>() {
            @Override
            public Boolean call(ReadTestJson.ContentBean.AnsBean ansBean) {
                return !ansBean.Img().equals("") || !ansBean.Cn().equals("") || !ansBean.En().equals("");
            }
        }).toList().subscribe(new Subscriber<List<ReadTestJson.ContentBean.AnsBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final List<ReadTestJson.ContentBean.AnsBean> ansBeen) {

                // The first kept answer sets the row mode: an image means picture answers,
                // otherwise text answers.
                if (ansBeen.size() > 0 && !ansBeen.get(0).Img().equals("")) {
                    // Picture mode hides the text layout. Each slot shows only if the kept answer
                    // at its index has an image. Otherwise the slot is set INVISIBLE, so it still
                    // takes up space.
                    holder.mLayout.setVisibility(View.GONE);
                    if (ansBeen.size() > 0 && !ansBeen.get(0).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(0).Img())).into(holder.iv_a);
                        holder.rl_a.setVisibility(View.VISIBLE);
                        // The border marks the slot stored in picList for this row. For example,
                        // picList[position] of 2 shows only iv_borderc.
                        if (picList[position] == 0){
                            holder.iv_bordera.setVisibility(View.VISIBLE);
                        }else {
                            holder.iv_bordera.setVisibility(View.INVISIBLE);
                        }
                        // Tapping slot a stores 0 in picList and swaps in a rebuilt item whose
                        // Choose is "0". Its Ans is the filtered list, so empty answers are
                        // dropped from the stored item. The border changes only when this row
                        // binds again.
                        holder.rl_a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picList[position] = 0;
                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder()
                                        .Ans(ansBeen)
                                        .Choose(picList[position] + "")
                                        .Cn(contentBean.Cn())
                                        .Img(contentBean.Img())
                                        .Mp3(contentBean.Mp3())
                                        .Mp3text(contentBean.Mp3text())
                                        .Que(contentBean.Que())
                                        .Type(contentBean.Type())
                                        .Right(contentBean.Right())
                                        .build();
                                // Removing and then adding at the same index replaces the entry,
                                // so the list size and the other rows' positions stay the same.
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                // Only the key feeds the count passed on; the value is never read
                                // here.
                                mHashMap.put(position, "ff");
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());
                            }
                        });


                    } else {
                        holder.rl_a.setVisibility(View.INVISIBLE);
                    }
                    // Slots b, c and d repeat slot a with kept-answer indexes 1, 2 and 3, and
                    // store those numbers as the choice.
                    if (ansBeen.size() > 1 && !ansBeen.get(1).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(1).Img())).into(holder.iv_b);
                        holder.rl_b.setVisibility(View.VISIBLE);
                        if (picList[position] == 1){
                            holder.iv_borderb.setVisibility(View.VISIBLE);
                        }else {
                            holder.iv_borderb.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picList[position] = 1;
                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder()
                                        .Ans(ansBeen)
                                        .Choose(picList[position] + "")
                                        .Cn(contentBean.Cn())
                                        .Img(contentBean.Img())
                                        .Mp3(contentBean.Mp3())
                                        .Mp3text(contentBean.Mp3text())
                                        .Que(contentBean.Que())
                                        .Type(contentBean.Type())
                                        .Right(contentBean.Right())
                                        .build();
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                mHashMap.put(position, "ff");
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());
                            }
                        });
                    } else {
                        holder.rl_b.setVisibility(View.INVISIBLE);
                    }
                    if (ansBeen.size() > 2 && !ansBeen.get(2).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(2).Img())).into(holder.iv_c);
                        holder.rl_c.setVisibility(View.VISIBLE);
                        if (picList[position] == 2){
                            holder.iv_borderc.setVisibility(View.VISIBLE);
                        }else {
                            holder.iv_borderc.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picList[position] = 2;
                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder()
                                        .Ans(ansBeen)
                                        .Choose(picList[position] + "")
                                        .Cn(contentBean.Cn())
                                        .Img(contentBean.Img())
                                        .Mp3(contentBean.Mp3())
                                        .Mp3text(contentBean.Mp3text())
                                        .Que(contentBean.Que())
                                        .Type(contentBean.Type())
                                        .Right(contentBean.Right())
                                        .build();
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                mHashMap.put(position, "ff");
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());
                            }
                        });
                    } else {
                        holder.rl_c.setVisibility(View.INVISIBLE);
                    }
                    if (ansBeen.size() > 3 && !ansBeen.get(3).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(3).Img())).into(holder.iv_d);
                        holder.rl_d.setVisibility(View.VISIBLE);
                        if (picList[position] == 3){
                            holder.iv_borderd.setVisibility(View.VISIBLE);
                        }else {
                            holder.iv_borderd.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_d.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picList[position] = 3;
                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder()
                                        .Ans(ansBeen)
                                        .Choose(picList[position] + "")
                                        .Cn(contentBean.Cn())
                                        .Img(contentBean.Img())
                                        .Mp3(contentBean.Mp3())
                                        .Mp3text(contentBean.Mp3text())
                                        .Que(contentBean.Que())
                                        .Type(contentBean.Type())
                                        .Right(contentBean.Right())
                                        .build();
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                mHashMap.put(position, "ff");
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());
                            }
                        });
                    } else {
                        holder.rl_d.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Text mode hides all four picture slots and shows the layout with one entry
                    // per kept answer. It preselects the saved Choose, or passes -1 when none is
                    // saved.
                    holder.rl_a.setVisibility(View.GONE);
                    holder.rl_b.setVisibility(View.GONE);
                    holder.rl_c.setVisibility(View.GONE);
                    holder.rl_d.setVisibility(View.GONE);
                    holder.mLayout.setVisibility(View.VISIBLE);
                    if (contentBean.Choose() != null && !contentBean.Choose().equals("")) {

                        // As in resetPicList, Choose must parse as an int here.
                        int pos = Integer.parseInt(contentBean.Choose());
                        holder.mLayout.setElementList(getItems(ansBeen), pos);

                    } else {
                        holder.mLayout.setElementList(getItems(ansBeen), -1);
                    }
                    // A text pick stores the id the layout reports as Choose and reports through
                    // onItemClick. Unlike picture picks, it leaves picList unchanged.
                    holder.mLayout.setAutoTextViewLayoutListener(new SingleViewLayout.IOnAutoTextViewLayoutListener() {
                        @Override
                        public void onItemClicked(int id) {

                            // rebuild the item with the chosen answer id
                            ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder()
                                    .Ans(ansBeen)
                                    .Choose(id + "")
                                    .Cn(contentBean.Cn())
                                    .Img(contentBean.Img())
                                    .Mp3(contentBean.Mp3())
                                    .Mp3text(contentBean.Mp3text())
                                    .Que(contentBean.Que())
                                    .Type(contentBean.Type())
                                    .Right(contentBean.Right())
                                    .build();
                            mContentBeanList.remove(position);
                            mContentBeanList.add(position, c);
                            mHashMap.put(position, "ff");

                            mIistener.onItemClick(mContentBeanList, mHashMap.size());
                        }

                    });
                }

            }
        });
    }

    /**
     * Builds one TextView per answer, in list order. Each is labeled by its index and shows the
     * answer's En text in the geteTypeface font.
     */
    @NonNull
    private ArrayList<Object> getItems(List<ReadTestJson.ContentBean.AnsBean> ansBeen) {
        int curTextViewId = 0;
        ArrayList<Object> items = new ArrayList<>();
        TypefaceUtil.getcTypeface(mContext);
        Typeface mTypefaceen = TypefaceUtil.geteTypeface(mContext);
        for (int i = 0; i < ansBeen.size(); i++) {
            TextView textView = getTextView(curTextViewId, ansBeen.get(i).En(), i);
            textView.setTypeface(mTypefaceen);
            items.add(textView);
        }
        return items;
    }

    /**
     * Labels answer i with the character code 65 + i, so 0 gives A and 3 gives D. The text reads
     * four spaces, the letter, two spaces, the word, then five spaces. setTextSize uses scaled
     * pixels, while setPadding uses raw pixels, and the text colour is a dark grey.
     */
    @NonNull
    private TextView getTextView(int curTextViewId, String word, int i) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(25);
        textView.setPadding(25, 15, 25, 15);
        textView.setTextColor(Color.rgb(48, 48, 48));
        textView.setText("    " + ((char) (i + 65)) + "  " + word + "     ");
        textView.setId(++curTextViewId);
        return textView;
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return mContentBeanList == null ? 0 : mContentBeanList.size();
    }

    /**
     * The class is inner rather than static, so it can read the adapter's mContext. The
     * constructor binds its fields through ButterKnife and then applies the getcTypeface font.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.autoTextViewLayout)
        SingleViewLayout mLayout;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.iv_content)
        ImageView ivContent;
        @Bind(R.id.iv_play)
        ImageView ivPlay;
        @Bind(R.id.iv_a)
        ImageView iv_a;
        @Bind(R.id.iv_b)
        ImageView iv_b;
        @Bind(R.id.iv_c)
        ImageView iv_c;
        @Bind(R.id.iv_d)
        ImageView iv_d;
        @Bind(R.id.iv_bordera)
        ImageView iv_bordera;
        @Bind(R.id.iv_borderb)
        ImageView iv_borderb;
        @Bind(R.id.iv_borderc)
        ImageView iv_borderc;
        @Bind(R.id.iv_borderd)
        ImageView iv_borderd;
        @Bind(R.id.rl_a)
        RelativeLayout rl_a;
        @Bind(R.id.rl_b)
        RelativeLayout rl_b;
        @Bind(R.id.rl_c)
        RelativeLayout rl_c;
        @Bind(R.id.rl_d)
        RelativeLayout rl_d;
        @Bind(R.id.textView)
        TextView tv_a;
        @Bind(R.id.textView2)
        TextView tv_b;
        @Bind(R.id.textView3)
        TextView tv_c;
        @Bind(R.id.textView4)
        TextView tv_d;

        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            final Typeface typeface = TypefaceUtil.getcTypeface(mContext);
            tvNum.setTypeface(typeface);
            tv_a.setTypeface(typeface);
            tv_b.setTypeface(typeface);
            tv_c.setTypeface(typeface);
            tv_d.setTypeface(typeface);
        }
    }

    /**
     * Callbacks from the rows. onItemClick follows a text answer and onPicClick follows a picture
     * answer; both get the full updated list and the number of distinct rows answered. onLabaClick
     * gets the Mp3 name of the row whose play button was tapped.
     */
    public interface OnLabaClickIistener {
        void onItemClick(List<ReadTestJson.ContentBean> contentBeanList, int count);

        void onLabaClick(String mp3);

        void onPicClick(List<ReadTestJson.ContentBean> contentBeanList, int count);
    }
}
