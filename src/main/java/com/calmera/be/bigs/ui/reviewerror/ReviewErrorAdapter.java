/*
 * Shows a list of test questions for review, marking each question's stored choice against its
 * correct answer. setContentBeanList stores the questions and context and resets two per-position
 * arrays to -1; setTargetUrl supplies the folder that local images load from. onBindViewHolder
 * shows an optional question image, an audio icon that hands the question's Mp3 to the listener,
 * numbered question text, and the answers that have any content. If the first kept answer has an
 * image, up to four picture options get borders and a tick or cross; otherwise SingleViewLayout
 * receives text views from getItems along with the correct and chosen indices.
 */
package com.calmera.be.bigs.ui.reviewerror;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

public class ReviewErrorAdapter extends RecyclerView.Adapter<ReviewErrorAdapter.ClassViewHolder> {

    String targetUrl = "";

    /**
     * Questions shown, one row each; setContentBeanList replaces the reference.
     */
    private List<ReadTestJson.ContentBean> mContentBeanList = new ArrayList<>();
    HashMap mHashMap = new HashMap();
    private Context mContext;
    /**
     * Must be set through setIistener before a play icon is tapped, because the click handler
     * calls it without a check.
     */
    private OnLabaClickIistener mIistener;
    /**
     * Chosen answer per row as a 0-based index (0 is a), or -1 when nothing was chosen; filled
     * during binding.
     */
    private int[] picList;
    /**
     * Correct answer per row as the 1-based value from Right() (1 is a), or -1 until that row
     * binds in picture mode.
     */
    private int[]rightPicList;

    /**
     * Stores the context used for Picasso and typefaces, then resizes both per-row arrays to the
     * new list.
     */
    public void setContentBeanList(List<ReadTestJson.ContentBean> contentBeen, Context context) {
        mContext = context;
        this.mContentBeanList = contentBeen;
        resetPicList();
    }

    /**
     * Makes both arrays match the current list size, with every entry set to -1.
     */
    public void resetPicList(){
        picList = new int[mContentBeanList.size()];
        rightPicList = new int[mContentBeanList.size()];
        for (int i = 0 ;i<mContentBeanList.size();i++){
            picList[i] =-1;
            rightPicList[i] =-1;
        }
    }

    public void setIistener(OnLabaClickIistener iistener) {
        mIistener = iistener;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here (attachToRoot false) because RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_test_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        // These typefaces are applied on every bind, replacing the ones the holder constructor
        // set.
        Typeface tf = com.calmera.be.bigs.util.TypefaceUtil.geteTypeface(mContext);
        holder.tv_a.setTypeface(tf);
        holder.tv_b.setTypeface(tf);
        holder.tv_c.setTypeface(tf);
        holder.tv_d.setTypeface(tf);
        holder.tvNum.setTypeface(tf);
        holder.testContent.setTypeface(tf);

        final ReadTestJson.ContentBean contentBean = mContentBeanList.get(position);
        // An empty Img() means the question has no picture, so the view is hidden and does not
        // keep space.
        if (!contentBean.Img().equals("")) {
            holder.ivContent.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load("file://" + targetUrl + "/" + ToMD5.md5(mContentBeanList.get(position).Img())).into(holder.ivContent);
        } else {
            holder.ivContent.setVisibility(View.GONE);
        }
        holder.testContent.setText(contentBean.Mp3text());
        // The play icon shows only when the question has an Mp3 value.
        if (!contentBean.Mp3().equals("")){
            holder.ivPlay.setVisibility(View.VISIBLE);
        }else {
            holder.ivPlay.setVisibility(View.GONE);
        }
        // Each bind adds a new click subscription on this holder's play icon, and it passes this
        // row's Mp3 value to the listener.
        RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mIistener.onLabaClick(contentBean.Mp3());
            }
        });
        // Numbers rows from 1: position 0 with Que "Pick one" shows "1.  Pick one".
        holder.tvNum.setText((position + 1) + ".  " + contentBean.Que());
        // Keeps the answers that have at least one non-empty Img, Cn or En; toList emits them as
        // one list, and because Observable.from over a list is synchronous, onNext runs inside
        // this bind.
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

                // Picture mode is chosen only when the first kept answer has an image; an empty
                // list falls through to text mode.
                if (!ansBeen.isEmpty() && !ansBeen.get(0).Img().equals("")) {
                    holder.mLayout.setVisibility(View.GONE);
                    // Choose is a 0-based index stored as text; null or "" becomes -1, and text
                    // that is not a number makes parseInt throw.
                    picList[position] = (contentBean.Choose() != null && !contentBean.Choose().equals("")) ? Integer.parseInt(contentBean.Choose()) : -1;
                    rightPicList[position]=contentBean.Right();
                    if (ansBeen.size() > 0 && !ansBeen.get(0).Img().equals("")) {
                        // Option a loads its image from the same folder, using the MD5 of the
                        // answer's image name.
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(0).Img())).into(holder.iv_a);
                        holder.rl_a.setVisibility(View.VISIBLE);
                        //选中
                        holder.iv_bordera.setVisibility(View.VISIBLE);
                        // The tick or cross shows once any picture option shows; if several
                        // branches set its image, the last one to run wins.
                        holder.isRight.setVisibility(View.VISIBLE);
                        // Right() is 1-based while picList is 0-based. For example, with Right 2
                        // and Choose "0": a is chosen but wrong, so it gets a red border and a
                        // cross; b is correct but not chosen, so it gets a green border and the
                        // cross stays.
                        if(rightPicList[position] ==1){
                            //正确答案是a，显示边框绿色
                            holder.iv_bordera.setImageResource(R.drawable.test_right_select);
                            //显示对号
                            if(picList[position] == 0){
                                //选择的是a显示对号
                                holder.isRight.setImageResource(R.drawable.test_right_icon);
                            }else{
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }
                        }else {
                            //正确答案不是a，显示边框红色
                            if(picList[position] == 0){
                                holder.iv_bordera.setImageResource(R.drawable.test_error_select);
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }else{
                                // An option that is neither correct nor chosen shows no border.
                                holder.iv_bordera.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder.rl_a.setVisibility(View.GONE);
                    }
                    // Option b follows the same rules as a, with correct value 2 and chosen index
                    // 1.
                    if (ansBeen.size() > 1 && !ansBeen.get(1).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(1).Img())).into(holder.iv_b);
                        holder.rl_b.setVisibility(View.VISIBLE);
                        //选中
                        holder.iv_borderb.setVisibility(View.VISIBLE);
                        holder.isRight.setVisibility(View.VISIBLE);
                        if(rightPicList[position] ==2){
                            //正确答案是b，显示边框绿色
                            holder.iv_borderb.setImageResource(R.drawable.test_right_select);
                            //显示对号
                            if(picList[position] == 1){
                                //选择的是b显示对号
                                holder.isRight.setImageResource(R.drawable.test_right_icon);
                            }else{
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }
                        }else {
                            //正确答案不是b，显示边框红色
                            if(picList[position] == 1){
                                holder.iv_borderb.setImageResource(R.drawable.test_error_select);
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }else{
                                holder.iv_borderb.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder.rl_b.setVisibility(View.GONE);
                    }
                    // Option c follows the same rules, with correct value 3 and chosen index 2.
                    if (ansBeen.size() > 2 && !ansBeen.get(2).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(2).Img())).into(holder.iv_c);
                        holder.rl_c.setVisibility(View.VISIBLE);
                        //选中
                        holder.iv_borderc.setVisibility(View.VISIBLE);
                        holder.isRight.setVisibility(View.VISIBLE);
                        if(rightPicList[position] ==3){
                            //正确答案是c，显示边框绿色
                            holder.iv_borderc.setImageResource(R.drawable.test_right_select);
                            //显示对号
                            if(picList[position] == 2){
                                //选择的是c显示对号
                                holder.isRight.setImageResource(R.drawable.test_right_icon);
                            }else{
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }
                        }else {
                            //正确答案不是c，显示边框红色
                            if(picList[position] == 2){
                                holder.iv_borderc.setImageResource(R.drawable.test_error_select);
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }else{
                                holder.iv_borderc.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder.rl_c.setVisibility(View.GONE);
                    }
                    // Option d follows the same rules, with correct value 4 and chosen index 3.
                    if (ansBeen.size() > 3 && !ansBeen.get(3).Img().equals("")) {
                        Picasso.with(InnerAPI.context).load("file://" + targetUrl + "/" + ToMD5.md5(ansBeen.get(3).Img())).into(holder.iv_d);
                        holder.rl_d.setVisibility(View.VISIBLE);
                        //选中
                        holder.iv_borderd.setVisibility(View.VISIBLE);
                        holder.isRight.setVisibility(View.VISIBLE);
                        if(rightPicList[position] ==4){
                            //正确答案是d，显示边框绿色
                            holder.iv_borderd.setImageResource(R.drawable.test_right_select);
                            //显示对号
                            if(picList[position] == 3){
                                //选择的是d显示对号
                                holder.isRight.setImageResource(R.drawable.test_right_icon);
                            }else{
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }
                        }else {
                            //正确答案不是d，显示边框红色
                            if(picList[position] == 3){
                                holder.iv_borderd.setImageResource(R.drawable.test_error_select);
                                //显示错号
                                holder.isRight.setImageResource(R.drawable.test_error_icon);
                            }else{

                                holder.iv_borderd.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder.rl_d.setVisibility(View.GONE);
                    }

                } else {
                    // Text mode hides all four picture options and shows the answers as text
                    // inside SingleViewLayout.
                    holder.rl_a.setVisibility(View.GONE);
                    holder.rl_b.setVisibility(View.GONE);
                    holder.rl_c.setVisibility(View.GONE);
                    holder.rl_d.setVisibility(View.GONE);
                    holder.mLayout.setVisibility(View.VISIBLE);
                    if(contentBean.Choose() != null&& !contentBean.Choose().equals("")){
                        // Adds 1 to the 0-based choice so it can be compared with the 1-based
                        // Right(): Choose "0" with Right 1 gives pos 1, which earns a tick.
                        int pos = Integer.parseInt(contentBean.Choose())+1;
                        holder.isRight.setVisibility(View.VISIBLE);
                        if(pos == contentBean.Right()){
                            holder.isRight.setImageResource(R.drawable.test_right_icon);
                        }else{
                            holder.isRight.setImageResource(R.drawable.test_error_icon);
                        }
                        // Passes the correct answer and the chosen answer as 0-based indices; the
                        // chosen index is passed twice.
                        holder.mLayout.setGreenRed(getItems(ansBeen),contentBean.Right()-1,pos-1,pos-1);
                    }else{
                        holder.isRight.setVisibility(View.GONE);
                        // With no choice stored, the mark is hidden and every index passed is -1.
                        holder.mLayout.setGreenRed(getItems(ansBeen),-1,-1,-1);
                    }
                }

            }
        });

    }

    @NonNull
    private ArrayList<Object> getItems(List<ReadTestJson.ContentBean.AnsBean> ansBeen) {
        int selectId = 0;
        ArrayList<Object> items = new ArrayList<Object>();
        TypefaceUtil.getcTypeface(mContext);
        Typeface tf  = com.calmera.be.bigs.util.TypefaceUtil.geteTypeface(mContext);
        for (int i = 0; i < ansBeen.size(); i++) {
            // selectId stays 0, so every view built here gets the id 1.
            TextView t01 = getTextView(selectId, ansBeen.get(i).En(), i);
            t01.setTypeface(tf);
            items.add(t01);
        }
        return items;
    }


    @NonNull
    private TextView getTextView(int selectId, String txt,int i) {
        TextView t01 = new TextView(mContext);
        // A size of 20 here is in scaled pixels (sp).
        t01.setTextSize(20);
        t01.setPadding(25,15,25,15);
        t01.setTextColor(Color.rgb(48,48, 48));
        t01.setText("    " + (char) (i + 65) + "  " + txt + "     ");
        t01.setId(selectId+1);

        return t01;
    }


    @Override
    public int getItemCount() {
        if (mContentBeanList == null) {
            return 0;
        }
        return mContentBeanList.size();
    }



    /**
     * Holds one row's views; ButterKnife fills the annotated fields through the generated binder
     * when the holder is created.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_num)
        TextView tvNum;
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
        @Bind(R.id.autoTextViewLayout)
        SingleViewLayout mLayout;
        @Bind(R.id.iv_content)
        ImageView ivContent;
        @Bind(R.id.test_content)
        TextView testContent;
        @Bind(R.id.iv_check)
        ImageView isRight;
        @Bind(R.id.iv_play)
        ImageView ivPlay;

        public ClassViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // Uses mContext, which only setContentBeanList assigns, so the list should be set
            // before rows are created.
            Typeface tf = TypefaceUtil.getcTypeface(mContext);
            tvNum.setTypeface(tf);
            tv_a.setTypeface(tf);
            tv_b.setTypeface(tf);
            tv_c.setTypeface(tf);
            tv_d.setTypeface(tf);
        }
    }

    /**
     * 选择图的点击事件
     */
    public interface OnLabaClickIistener {
        /**
         * Called with the question's Mp3 value when its play icon is tapped.
         */
        void onLabaClick(String mp3);

        void onPicClick();

        void onItemClick(List<ReadTestJson.ContentBean> contentBeanList, int position);
    }
}
