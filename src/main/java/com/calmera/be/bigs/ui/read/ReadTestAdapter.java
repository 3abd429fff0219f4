/*
 * Shows one reading-test question per RecyclerView row and records the answer chosen for each row.
 * setContentBeanList supplies the questions and the context and sizes picList; onBindViewHolder
 * then fills a row with the question number and text, an optional audio button and an optional
 * image. It also shows the answers, as up to four picture choices or as text choices in a
 * SingleViewLayout. Image files are read from targetUrl plus "/" plus the MD5 of the image string.
 * A choice replaces that row's bean with a rebuilt copy carrying Choose. It marks the position in
 * mHashMap and reports the list and the count of answered rows to the listener. setContentBeanList
 * and setIistener must be called before rows are bound or clicked, because mContext, picList and
 * mIistener are used without checks.
 */
package com.calmera.be.bigs.ui.read;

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

public class ReadTestAdapter extends RecyclerView.Adapter<ReadTestAdapter.ClassViewHolder> {
    private Context mContext;
    String targetUrl = "";
    private OnLabaClickIistener mIistener;
    private int count = 0;
    /**
     * Play buttons indexed by adapter position; slots for positions not yet bound hold null.
     */
    List<ImageView> ivPlays = new ArrayList<>();
    private List<ReadTestJson.ContentBean> mContentBeanList = new ArrayList<>();
    /**
     * For each position, the index of the chosen picture answer (0 to 3), or -1 when no picture
     * has been chosen.
     */
    private int[] picList;
    /**
     * Keys are positions that have received a choice. Its size is the answered-question count
     * passed to the listener, and clicking the same row again does not raise it.
     */
    HashMap mHashMap = new HashMap<>();

    /**
     * The list is kept by reference, so later clicks replace beans in the caller's list as well.
     */
    public void setContentBeanList(List<ReadTestJson.ContentBean> contentBeen, Context context) {
        mContext = context;
        this.mContentBeanList = contentBeen;
        resetPicList();

    }

    /**
     * picList must match the list length, or picList[position] fails when a row is bound. Call
     * this again after the list changes size. Example: three questions give {-1, -1, -1}.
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
    public void setTargetUrl(String url) {
        targetUrl = url;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is passed but not attached, so the row takes its layout params from parent
        // without being added twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_test_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        // This typeface is applied on each bind, replacing the getcTypeface face the holder
        // constructor set on the same views.
        Typeface typefaceEN = TypefaceUtil.geteTypeface(mContext);
        holder.tv_a.setTypeface(typefaceEN);
        holder.tv_b.setTypeface(typefaceEN);
        holder.tv_c.setTypeface(typefaceEN);
        holder.tv_d.setTypeface(typefaceEN);
        holder.tvNum.setTypeface(typefaceEN);
        // Pads the list so set(position) is in range. Example: size 2 and position 4 add three
        // nulls, giving size 5.
        while (ivPlays.size() <= position) {
            ivPlays.add(null);
        }
        ivPlays.set(position, holder.ivPlay);
        final ReadTestJson.ContentBean contentBean = mContentBeanList.get(position);
        // Holders are reused, so a row with no recorded choice has its selection borders hidden
        // and its text layout's clicks reset.
        if (TextUtils.isEmpty(contentBean.Choose())) {
            holder.iv_bordera.setVisibility(View.GONE);
            holder.iv_borderb.setVisibility(View.GONE);
            holder.iv_borderc.setVisibility(View.GONE);
            holder.iv_borderd.setVisibility(View.GONE);
            holder.mLayout.resetClick();
        }
        // Mp3 must be non-null, since equals is called on it directly.
        if (!contentBean.Mp3().equals("")) {
            holder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.ivPlay.setVisibility(View.GONE);
        }
        // A tap on the play button passes this question's Mp3 string to onLabaClick.
        RxView.clicks(holder.ivPlay)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mIistener.onLabaClick(contentBean.Mp3());
                    }
                });
        if (!contentBean.Img().equals("")) {
            holder.ivContent.setVisibility(View.VISIBLE);
            // The image is loaded from a local file, not a URL. Example: targetUrl "/d" and Img
            // "x" load "/d/" followed by md5("x").
            Picasso.with(mContext).load(new File(targetUrl + "/" + ToMD5.md5(mContentBeanList.get(position).Img()))).into(holder.ivContent);
        } else
            holder.ivContent.setVisibility(View.GONE);
        // The int sum runs first, so position 2 gives "3.  " followed by the question text.
        holder.tvNum.setText(position + 1 + ".  " + contentBean.Que());
        // Keeps only answers with a non-empty Img, Cn or En. toList then delivers them in one list
        // to onNext.
        Observable.from(mContentBeanList.get(position).Ans())
                .filter(new Func1<ReadTestJson.ContentBean.AnsBean, Boolean>() {
                    @Override
                    public Boolean call(ReadTestJson.ContentBean.AnsBean ansBean) {
                        return (!ansBean.Img().equals("") || !ansBean.Cn().equals("") || !ansBean.En().equals(""));
                    }
                })
                .toList().subscribe(new Subscriber<List<ReadTestJson.ContentBean.AnsBean>>() {


            @Override
            public void onCompleted() {

            }

            // Any failure in the chain hides every answer container and the text layout, so the
            // row shows no choices. This includes an exception thrown inside onNext, which RxJava
            // 1 routes here through its safe subscriber wrapper, for example get(0) on an empty
            // list.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                holder.rl_a.setVisibility(View.GONE);
                holder.rl_b.setVisibility(View.GONE);
                holder.rl_c.setVisibility(View.GONE);
                holder.rl_d.setVisibility(View.GONE);
                holder.mLayout.setVisibility(View.GONE);
            }

            @Override
            public void onNext(final List<ReadTestJson.ContentBean.AnsBean> ansBeen) {

                // The first kept answer decides the mode for the whole row: picture choices if it
                // has an Img, text choices otherwise.
                if (!ansBeen.get(0).Img().equals("")) {
                    holder.mLayout.setVisibility(View.GONE);
                    // Slot a appears only when answer 0 exists and has an image; the same test
                    // with indexes 1 to 3 governs slots b, c and d.
                    if (ansBeen.size() > 0 && !ansBeen.get(0).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load(new File(targetUrl + "/" + ToMD5.md5(ansBeen.get(0).Img()))).into(holder.iv_a);
                        holder.rl_a.setVisibility(View.VISIBLE);

                        // The border marks the current choice: it shows only when picList for this
                        // row holds this slot's index.
                        if (picList[position] == 0) {
                            holder.iv_bordera.setVisibility(View.VISIBLE);

                        } else {
                            holder.iv_bordera.setVisibility(View.INVISIBLE);
                        }
                        // On click: record slot 0 in picList, rebuild the bean with Choose "0" and
                        // the other fields copied, and swap it in at the same index. Then mark the
                        // row answered and report. remove followed by add keeps the list length
                        // and order.
                        holder.rl_a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picList[position] = 0;
                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder().Ans(ansBeen).Choose(picList[position] + "").Cn(contentBean.Cn()).Img(contentBean.Img()).Mp3(contentBean.Mp3()).Mp3text(contentBean.Mp3text()).Que(contentBean.Que()).Type(contentBean.Type()).Right(contentBean.Right()).build();
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                mHashMap.put(position, "ff");
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());
                            }
                        });
                    } else {
                        holder.rl_a.setVisibility(View.GONE);
                    }
                    // Same as slot a, but with answer index 1 and choice value 1.
                    if (ansBeen.size() > 1 && !ansBeen.get(1).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load(new File(targetUrl + "/" + ToMD5.md5(ansBeen.get(1).Img()))).into(holder.iv_b);
                        holder.rl_b.setVisibility(View.VISIBLE);
                        if (picList[position] == 1) {
                            holder.iv_borderb.setVisibility(View.VISIBLE);

                        } else {
                            holder.iv_borderb.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picList[position] = 1;
                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder().Ans(ansBeen).Choose(picList[position] + "").Cn(contentBean.Cn()).Img(contentBean.Img()).Mp3(contentBean.Mp3()).Mp3text(contentBean.Mp3text()).Que(contentBean.Que()).Type(contentBean.Type()).Right(contentBean.Right()).build();
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                mHashMap.put(position, "ff");
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());
                            }
                        });
                    } else {
                        holder.rl_b.setVisibility(View.GONE);
                    }
                    // Same as slot a, but with answer index 2 and choice value 2.
                    if (ansBeen.size() > 2 && !ansBeen.get(2).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load(new File(targetUrl + "/" + ToMD5.md5(ansBeen.get(2).Img()))).into(holder.iv_c);
                        holder.rl_c.setVisibility(View.VISIBLE);
                        if (picList[position] == 2) {
                            holder.iv_borderc.setVisibility(View.VISIBLE);

                        } else {
                            holder.iv_borderc.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picList[position] = 2;

                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder().Ans(ansBeen).Choose(picList[position] + "").Cn(contentBean.Cn()).Img(contentBean.Img()).Mp3(contentBean.Mp3()).Mp3text(contentBean.Mp3text()).Que(contentBean.Que()).Type(contentBean.Type()).Right(contentBean.Right()).build();
                                mContentBeanList.remove(position);
                                mContentBeanList.add(position, c);
                                mHashMap.put(position, "ff");
                                mIistener.onPicClick(mContentBeanList, mHashMap.size());


                            }
                        });
                    } else {
                        holder.rl_c.setVisibility(View.GONE);
                    }
                    // Same as slot a, but with answer index 3 and choice value 3.
                    if (ansBeen.size() > 3 && !ansBeen.get(3).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load(new File(targetUrl + "/" + ToMD5.md5(ansBeen.get(3).Img()))).into(holder.iv_d);
                        holder.rl_d.setVisibility(View.VISIBLE);
                        if (picList[position] == 3) {
                            holder.iv_borderd.setVisibility(View.VISIBLE);

                        } else {
                            holder.iv_borderd.setVisibility(View.INVISIBLE);
                        }
                        holder.rl_d.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picList[position] = 3;
                                ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder().Ans(ansBeen).Choose(picList[position] + "").Cn(contentBean.Cn()).Img(contentBean.Img()).Mp3(contentBean.Mp3()).Mp3text(contentBean.Mp3text()).Que(contentBean.Que()).Type(contentBean.Type()).Right(contentBean.Right()).build();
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
                    holder.rl_a.setVisibility(View.GONE);
                    holder.rl_b.setVisibility(View.GONE);
                    holder.rl_c.setVisibility(View.GONE);
                    holder.rl_d.setVisibility(View.GONE);
                    holder.mLayout.setVisibility(View.VISIBLE);
                    // A missing or empty Choose shows no preselection (-1). Otherwise Choose is
                    // parsed as the selected index: "2" selects the third entry. A non-numeric
                    // value throws here and ends in onError.
                    if (contentBean.Choose() == null || contentBean.Choose().equals("")) {
                        holder.mLayout.setElementList(getItems(ansBeen), -1);
                    } else {
                        int pos = Integer.parseInt(contentBean.Choose());
                        holder.mLayout.setElementList(getItems(ansBeen), pos);
                    }
                    // Text choices store the clicked id as Choose and report through onItemClick
                    // rather than onPicClick. picList is left unchanged.
                    holder.mLayout.setAutoTextViewLayoutListener(new SingleViewLayout.IOnAutoTextViewLayoutListener() {
                        @Override
                        public void onItemClicked(int id) {
                            ReadTestJson.ContentBean c = ReadTestJson.ContentBean.builder().Ans(ansBeen).Choose(id + "").Cn(contentBean.Cn()).Img(contentBean.Img()).Mp3(contentBean.Mp3()).Mp3text(contentBean.Mp3text()).Que(contentBean.Que()).Type(contentBean.Type()).Right(contentBean.Right()).build();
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

    @NonNull
    private ArrayList<Object> getItems(List<ReadTestJson.ContentBean.AnsBean> ansBeen) {
        int prevTextViewId = 0;
        ArrayList<Object> items = new ArrayList<>();
        Typeface typefaceCN = TypefaceUtil.getcTypeface(mContext);
        Typeface typefaceEN = TypefaceUtil.geteTypeface(mContext);
        for (int i = 0; i < ansBeen.size(); i++) {
            TextView tv_a = getTextView(prevTextViewId, ansBeen.get(i).En(), i);
            tv_a.setTypeface(typefaceEN);
            items.add(tv_a);
        }
        return items;
    }

    @NonNull
    private TextView getTextView(int prevTextViewId, String en, int i) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(25);
        textView.setPadding(25, 15, 25, 15);
        textView.setTextColor(Color.rgb(48, 48, 48));
        textView.setText("    " + (char) (i + 65) + "  " + en + "     ");
        int curTextViewId = prevTextViewId + 1;
        textView.setId(curTextViewId);
        return textView;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mContentBeanList == null ? 0 : mContentBeanList.size();
    }

    /**
     * This is an inner class, so the constructor reads the adapter's mContext. Holders created
     * before setContentBeanList get a null context for the typeface lookup. ButterKnife.bind must
     * run first, or the typeface calls reach null fields.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_num)
        TextView tvNum;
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
        @Bind(R.id.iv_content)
        ImageView ivContent;
        @Bind(R.id.autoTextViewLayout)
        SingleViewLayout mLayout;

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

    /**
     * onLabaClick receives the Mp3 string. onItemClick and onPicClick receive the updated list and
     * the number of distinct positions answered, after a text or picture choice.
     */
    public interface OnLabaClickIistener {
        void onLabaClick(String url);

        void onItemClick(List<ReadTestJson.ContentBean> contentBeanList, int size);

        void onPicClick(List<ReadTestJson.ContentBean> contentBeanList, int size);
    }
}
