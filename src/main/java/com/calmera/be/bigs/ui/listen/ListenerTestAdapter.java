/*
 * Feeds a RecyclerView of quiz questions, one row per ReadTestJson.ContentBean. Each row shows the
 * numbered question, an optional play icon and picture, and either up to four picture answers or a
 * SingleViewLayout of lettered text answers. setContentBeanList must run before rows are bound,
 * because it supplies the context used for typefaces and Picasso and sizes picList, the per-row
 * record of the chosen picture. When an answer is tapped, the row's bean is rebuilt with Choose
 * set to the answer index and put back at the same position, and the position is recorded in
 * mHashMap. The OnLabaClickIistener then gets the whole list and the count of answered rows, and
 * it also receives the Mp3 value when a play icon is tapped.
 */
package com.calmera.be.bigs.ui.listen;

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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ListenerTestAdapter extends RecyclerView.Adapter<ListenerTestAdapter.ClassViewHolder> {
    private Context mContext;
    private OnLabaClickIistener mIistener;
    /**
     * Chosen picture answer per row, indexed by adapter position: -1 means none, and 0 to 3 is the
     * tapped slot. On each rebind it decides which border image is visible.
     */
    private int[] picList;
    private int count = 0;
    /**
     * Folder holding the downloaded images; each image is read from this path plus "/" plus the
     * ToMD5.md5 result of the bean's Img value.
     */
    String mTargetUrl;
    /**
     * Play icon of the holder last bound at each position, padded with nulls so the set call in
     * onBindViewHolder never goes out of range.
     */
    List<ImageView> ivPlays = new ArrayList<>();
    private List<ReadTestJson.ContentBean> mContentBeanList = new ArrayList<>();
    /**
     * Keys are the positions of answered rows, each mapped to the same marker string. Its size is
     * the number of distinct rows answered, so answering rows 0 and 2 and then changing row 0
     * still gives 2.
     */
    HashMap mHashMap = new HashMap();

    /**
     * Replaces the list and the context, then rebuilds picList to the new size, which discards any
     * earlier picture choices.
     */
    public void setContentBeanList(List<ReadTestJson.ContentBean> contentBeen, Context context) {
        mContext = context;
        mContentBeanList = contentBeen;
        resetPicList();
    }

    /**
     * Sizes picList to the current list and marks every row as unchosen with -1; an empty list
     * gives an empty array.
     */
    public void resetPicList() {
        picList = new int[mContentBeanList.size()];
        for (int i = 0; i < mContentBeanList.size(); i++) {
            picList[i] = -1;
        }
    }

    public void setIistener(OnLabaClickIistener iistener) {
        mIistener = iistener;
    }

    public void setTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_test_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    /**
     * Fills one row from the bean at position. Text answers and picture answers share the row, and
     * whether the first kept answer has an Img decides which group is shown and which is hidden.
     * Both groups are set explicitly on every bind because a recycled holder may still show the
     * other one.
     */
    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {

        // The five text views get the typeface from geteTypeface here, replacing the one set in
        // the holder's constructor.
        final Typeface typefaceEN = TypefaceUtil.geteTypeface(mContext);
        holder.tv_a.setTypeface(typefaceEN);
        holder.tv_b.setTypeface(typefaceEN);
        holder.tv_c.setTypeface(typefaceEN);
        holder.tv_d.setTypeface(typefaceEN);
        holder.tvNum.setTypeface(typefaceEN);
        // Grows ivPlays with nulls up to position; for example, size 2 and position 4 adds three
        // entries, so the set below lands at index 4.
        while (ivPlays.size() <= position) {
            ivPlays.add(null);
        }
        ivPlays.set(position, holder.ivPlay);
        final ReadTestJson.ContentBean contentBean = mContentBeanList.get(position);


        // A bean with no Choose value has no answer yet, so all four selection borders are hidden
        // and the text layout's click state is reset, clearing marks left by a recycled holder.
        if (TextUtils.isEmpty(contentBean.Choose())) {
            holder.iv_bordera.setVisibility(View.GONE);
            holder.iv_borderb.setVisibility(View.GONE);
            holder.iv_borderc.setVisibility(View.GONE);
            holder.iv_borderd.setVisibility(View.GONE);
            holder.mLayout.resetClick();
        }
        // The play icon shows only when the bean has a non-empty Mp3 value.
        if (!contentBean.Mp3().equals("")) {
            holder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.ivPlay.setVisibility(View.GONE);
        }
        // A tap hands the Mp3 value captured for this bind to the listener, which must already
        // have been set through setIistener.
        RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mIistener.onLabaClick(contentBean.Mp3());
            }
        });

        // The question picture is loaded from mTargetUrl under the ToMD5.md5 name of its Img
        // value; an empty Img hides the picture view.
        if (!contentBean.Img().equals("")) {
            holder.ivContent.setVisibility(View.VISIBLE);
            Picasso.with(mContext)
                    .load(new File(mTargetUrl + "/" + ToMD5.md5(mContentBeanList.get(position).Img()))).into(holder.ivContent);
        } else {
            holder.ivContent.setVisibility(View.GONE);
        }

        // Numbering is one-based, so position 0 shows "1.  " followed by the question text.
        holder.tvNum.setText((position + 1) + ".  " + contentBean.Que());
        // Drops answers whose Img, Cn and En are all empty and collects the rest into one list, in
        // their original order. onNext therefore runs once with the kept answers, and an empty Ans
        // gives an empty list, which takes the text branch.
        Observable.from(mContentBeanList.get(position).Ans()).filter(new Func1<ReadTestJson.ContentBean.AnsBean, Boolean>() {
            @Override
            public Boolean call(ReadTestJson.ContentBean.AnsBean ansBean) {
                return (!ansBean.Img().equals("")) || (!ansBean.Cn().equals("")) || (!ansBean.En().equals(""));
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
                // The picture branch is taken only when the first kept answer has an image. Each
                // of the four slots is then shown only if an answer exists at that index and has
                // its own image; otherwise that slot is hidden.
                if (ansBeen.size() > 0 && !ansBeen.get(0).Img().equals("")) {
                    holder.mLayout.setVisibility(View.GONE);
                    //给第一个赋值
                    if ((ansBeen.size() > 0) && (!ansBeen.get(0).Img().equals(""))) {
                        Picasso.with(InnerAPI.context)
                                .load(new File(mTargetUrl + "/" + ToMD5.md5(ansBeen.get(0).Img())))
                                .into(holder.iv_a);
                        holder.rl_a.setVisibility(View.VISIBLE);
                        // The border shows only on the slot whose index matches picList[position].
                        // Elsewhere it is INVISIBLE rather than GONE, so it keeps its space in the
                        // layout.
                        if (picList[position] == 0) {
                            holder.iv_bordera.setVisibility(View.VISIBLE);
                        } else {
                            holder.iv_bordera.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Records slot 0 as the choice, then rebuilds the bean with the
                                // same fields, the filtered answers and Choose "0". The remove
                                // followed by add at the same position keeps the list's size and
                                // order.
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
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                mHashMap.put(position, "ff");
                                // The listener receives the list with the new bean already in
                                // place and the number of distinct rows answered so far.
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());
                            }
                        });
                    } else {

                        holder.rl_a.setVisibility(View.GONE);
                    }
                    //第二个有没有
                    if ((ansBeen.size() > 1) && (!ansBeen.get(1).Img().equals(""))) {
                        Picasso.with(InnerAPI.context)
                                .load(new File(mTargetUrl + "/" + ToMD5.md5(ansBeen.get(1).Img())))
                                .into(holder.iv_b);
                        holder.rl_b.setVisibility(View.VISIBLE);
                        if (picList[position] == 1) {
                            holder.iv_borderb.setVisibility(View.VISIBLE);
                        } else {
                            holder.iv_borderb.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same steps as slot a, with index 1 stored in picList and in
                                // Choose.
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

                        holder.rl_b.setVisibility(View.GONE);
                    }

                    //第三个有没有
                    if ((ansBeen.size() > 2) && (!ansBeen.get(2).Img().equals(""))) {
                        Picasso.with(InnerAPI.context)
                                .load(new File(mTargetUrl + "/" + ToMD5.md5(ansBeen.get(2).Img())))
                                .into(holder.iv_c);
                        holder.rl_c.setVisibility(View.VISIBLE);
                        if (picList[position] == 2) {
                            holder.iv_borderc.setVisibility(View.VISIBLE);
                        } else {
                            holder.iv_borderc.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same steps as slot a, with index 2.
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
                        holder.rl_c.setVisibility(View.GONE);
                    }

                    //第四个有没有
                    if ((ansBeen.size() > 3) && (!ansBeen.get(3).Img().equals(""))) {
                        Picasso.with(InnerAPI.context)
                                .load(new File(mTargetUrl + "/" + ToMD5.md5(ansBeen.get(3).Img())))
                                .into(holder.iv_d);
                        holder.rl_d.setVisibility(View.VISIBLE);
                        if (picList[position] == 3) {
                            holder.iv_borderd.setVisibility(View.VISIBLE);
                        } else {
                            holder.iv_borderd.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_d.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same steps as slot a, with index 3.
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
                        holder.rl_d.setVisibility(View.GONE);
                    }
                } else {
                    // Text branch: all four picture slots are hidden, and the answers are shown as
                    // lettered TextViews inside mLayout.
                    holder.rl_a.setVisibility(View.GONE);
                    holder.rl_b.setVisibility(View.GONE);
                    holder.rl_c.setVisibility(View.GONE);
                    holder.rl_d.setVisibility(View.GONE);
                    holder.mLayout.setVisibility(View.VISIBLE);
                    // The saved Choose string is parsed back into the index to preselect, so "2"
                    // preselects the third answer; null or empty passes -1 for no selection. A
                    // non-numeric Choose makes parseInt throw NumberFormatException.
                    if (contentBean.Choose() == null || contentBean.Choose().equals("")) {
                        holder.mLayout.setElementList(getItems(ansBeen), -1);
                    } else {
                        int pos = Integer.parseInt(contentBean.Choose());
                        holder.mLayout.setElementList(getItems(ansBeen), pos);
                    }


                    holder.mLayout.setAutoTextViewLayoutListener(new SingleViewLayout.IOnAutoTextViewLayoutListener() {
                        @Override
                        public void onItemClicked(int id) {
                            // The id reported by mLayout becomes the new Choose string. The bean
                            // is replaced in place as for pictures, but the listener is told
                            // through onItemClick instead of onPicClick, and picList is left
                            // unchanged.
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
     * Builds one TextView per answer from its En text, using the English typeface and keeping
     * answer order, so list index i matches letter i.
     */
    @NonNull
    private ArrayList<Object> getItems(List<ReadTestJson.ContentBean.AnsBean> ansBeen) {
        ArrayList<Object> items = new ArrayList<>();
        int sp;
        TypefaceUtil.getcTypeface(mContext);
        Typeface typefaceEN = TypefaceUtil.geteTypeface(mContext);
        for (int i = 0; i < ansBeen.size(); i++) {
            sp = 0;
            TextView textView = getTextView(sp, ansBeen.get(i).En(), i);
            textView.setTypeface(typefaceEN);
            items.add(textView);
        }
        return items;
    }

    /**
     * Pads the text and prefixes a letter computed as the character 65 plus the index, so i = 0
     * gives 'A' and i = 3 gives 'D'. The id is ++sp, and getItems always passes 0, so every answer
     * view gets id 1.
     */
    @NonNull
    private TextView getTextView(int sp, String en, int i) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(25f);
        textView.setPadding(25, 15, 25, 15);
        textView.setTextColor(Color.rgb(48, 48, 48));
        textView.setText("    " + (char) (i + 65) + "  " + en + "     ");
        textView.setId(++sp);
        return textView;
    }

    /**
     * A null list counts as empty, giving zero rows.
     */
    @Override
    public int getItemCount() {
        return null == mContentBeanList ? 0 : mContentBeanList.size();
    }

    //通过接口回调来实现RecyclerView的点击事件
    public interface OnLabaClickIistener {
        /**
         * Receives the row's Mp3 value when its play icon is tapped.
         */
        void onLabaClick(String mp3);

        /**
         * Both answer callbacks receive the adapter's own list, with the changed bean already in
         * place, and the count of distinct rows answered.
         */
        void onItemClick(List<ReadTestJson.ContentBean> contentBeen, int size);

        void onPicClick(List<ReadTestJson.ContentBean> contentBeen, int size);

    }


    /**
     * Holds the views of one read_test_item row; the generated ViewBinder fills the annotated
     * fields.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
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
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.autoTextViewLayout)
        SingleViewLayout mLayout;
        @Bind(R.id.iv_content)
        ImageView ivContent;

        /**
         * The fields are bound first because the typeface calls below need them to be non-null.
         * The typeface comes from getcTypeface with the adapter's mContext, which
         * setContentBeanList assigns. onBindViewHolder later replaces it with geteTypeface on
         * these same five views.
         */
        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface typeface = TypefaceUtil.getcTypeface(mContext);
            tvNum.setTypeface(typeface);
            tv_a.setTypeface(typeface);
            tv_b.setTypeface(typeface);
            tv_c.setTypeface(typeface);
            tv_d.setTypeface(typeface);
        }
    }

}
