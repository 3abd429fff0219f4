/*
 * RecyclerView adapter that shows one question_item row for each QuestionListItem. The caller
 * supplies the list and a checked flag through setWorkListItems. onBindViewHolder numbers each
 * row, sets its title and finished mark and, only when checked is 1, shows grading: comment,
 * recommendation and report image for types above 127, or a score percentage otherwise. Clicks are
 * passed to the listener as the row position. The inner view holder binds its views through
 * ButterKnife and sets the title font from the adapter's context.
 */
package com.calmera.be.bigs.ui.homeworklist;

import android.content.Context;
import android.graphics.Typeface;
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
import com.calmera.be.bigs.bean.QuestionListItem;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>{

    private List<QuestionListItem> mQuestionListItems;
    private Context mContext;
    /**
     * The value 1 turns on the grading parts of each row; any other value hides them all.
     */
    private int mChecked;

    public QuestionAdapter(Context context) {
        mContext = context;
    }

    public List<QuestionListItem> getWorkListItems(){
        return mQuestionListItems;
    }

    /**
     * This only stores the list and the flag; rows redraw only when the adapter is notified.
     */
    public void setWorkListItems(List<QuestionListItem> questionListItems, int checked){
        mQuestionListItems = questionListItems;
        mChecked = checked;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.question_item, parent, false);

        return new QuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, final int position) {
        // The listener captures the position as it was at bind time, and mListener has to be set
        // before a row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onQuestionItemClick(position);
            }
        });

        QuestionListItem questionListItem = mQuestionListItems.get(position);

        holder.leftBg.setImageResource(R.drawable.question_circle);

        holder.tvTitle.setText(questionListItem.title());
        // The addition happens before the string concatenation, so position 0 shows "1".
        holder.tvNum.setText(position+1 + "");

        if(mChecked==1){
            // Types above 127 get the comment and report layout, and all other types show only the
            // percentage line.
            if(questionListItem.type() > 127) {

                holder.rlComment.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.VISIBLE);
                holder.report.setVisibility(View.VISIBLE);
                holder.correntRate.setVisibility(View.GONE);

                // recommend 1 shows the zan_blue image; any other value hides it.
                if(questionListItem.recommend()==1){
                    holder.ivZan.setVisibility(View.VISIBLE);
                    holder.ivZan.setImageResource(R.drawable.zan_blue);
                }else{
                    holder.ivZan.setVisibility(View.GONE);
                }

                // Scores 0 to 4 pick report1 to report5; any other score leaves the report image
                // as it was.
                switch (questionListItem.score()){
                    case 0:
                        holder.report.setImageResource(R.drawable.report1);
                        break;
                    case 1:
                        holder.report.setImageResource(R.drawable.report2);
                        break;
                    case 2:
                        holder.report.setImageResource(R.drawable.report3);
                        break;
                    case 3:
                        holder.report.setImageResource(R.drawable.report4);
                        break;
                    case 4:
                        holder.report.setImageResource(R.drawable.report5);
                        break;
                    default:
                        break;
                }

                holder.comment.setText(questionListItem.comment());
            }else{
                holder.correntRate.setVisibility(View.VISIBLE);
                // The label is followed by the score and a percent sign, so score 80 ends in "80
                // %".
                holder.correntRate.setText("正确率 : "+ questionListItem.score()+" %");
                holder.rlComment.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                holder.report.setVisibility(View.GONE);
            }
        }else{
            // Hiding all four views here matters because holders are recycled and may still show a
            // graded row's state.
            holder.rlComment.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.report.setVisibility(View.GONE);
            holder.correntRate.setVisibility(View.GONE);
        }

        if(questionListItem.finished() == 1){
            holder.ivFinish.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the mark's space, so the row layout does not shift between finished
            // and unfinished rows.
            holder.ivFinish.setVisibility(View.INVISIBLE);
        }
    }

    private OnQuestionItemClickListener mListener;
    public void setOnItemClick(OnQuestionItemClickListener listener){
        mListener = listener;
    }

    public interface OnQuestionItemClickListener{
        void onQuestionItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setWorkListItems
        // is called.
        return mQuestionListItems == null ? 0 : mQuestionListItems.size();
    }


    /**
     * The class is not static, so each holder can reach the adapter's mContext for the font.
     */
    class QuestionViewHolder extends RecyclerView.ViewHolder{

        int resID = R.layout.question_item;

        @Bind(R.id.left_bg)
        ImageView leftBg;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.work_title)
        TextView tvTitle;
        @Bind(R.id.iv_finish)
        ImageView ivFinish;
        @Bind(R.id.rl_left)
        RelativeLayout rlLeft;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.comment)
        TextView comment;
        @Bind(R.id.contentFrame)
        RelativeLayout contentFrame;

        @Bind(R.id.report)
        ImageView report;
        @Bind(R.id.iv_zan)
        ImageView ivZan;
        @Bind(R.id.rl_comment)
        RelativeLayout rlComment;
        @Bind(R.id.corrent_rate)
        TextView correntRate;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @Bind fields through
            // QuestionAdapter$QuestionViewHolder$$ViewBinder, so tvTitle exists only after this
            // line.
            ButterKnife.bind(this, itemView);

            // The font is set once per holder, not on every bind, because holders are reused
            // across rows.
            Typeface typefaceE = TypefaceUtil.geteTypeface(mContext);
            tvTitle.setTypeface(typefaceE);
        }
    }
}
