/*
 * Shows a list of questions as rows numbered from 1, each with its title and a type line built
 * from the item's tag. Holders apply the typeface from TypefaceUtil once, when they are created.
 * Binding fills the texts and attaches a click handler that reports the row position to the
 * listener set through setOnQuestionItemClickListener; that listener must be set before a row is
 * tapped.
 */
package com.calmera.be.bigs.ui.paperdetail;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class QuestionItemAdapter extends RecyclerView.Adapter<QuestionItemAdapter.QuestionItemViewHolder> {

    private List<BookworkinfoquestionItem> mQuestionList;

    private Context mContext;
    private OnQuestionItemClickListener mListener;

    public QuestionItemAdapter(Context context) {
        mContext = context;
    }

    public void setQuestionList(List<BookworkinfoquestionItem> questionList) {
        // Stores the reference only; the RecyclerView shows the new rows after the adapter is
        // notified.
        mQuestionList = questionList;
    }

    @Override
    public QuestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.paper_questions_ite, parent, false);
        return new QuestionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionItemViewHolder holder, final int position) {
        BookworkinfoquestionItem bookworkinfoquestionItem = mQuestionList.get(position);
        // The int addition runs before the string concatenation, so position 0 shows "1. " and
        // position 4 shows "5. ".
        holder.questionIndex.setText(position + 1 + ". ");
        holder.questionTitle.setText(bookworkinfoquestionItem.title());
        // Splits the tag on "#" and joins the pieces, adding ";" after each piece except the first
        // and the last. For "#a#b", split gives ["", "a", "b"], so the text is "a;b".
        String[] strings = bookworkinfoquestionItem.tag().split("#");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < strings.length; i++) {
            sb.append(strings[i]);
            if (i != strings.length - 1 && i != 0) {
                sb.append(";");
            }
        }
        holder.questionType.setText(sb.toString());
        // The handler captures the position at bind time and passes it to the listener; a listener
        // that was never set is still called on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onQuestionItemClick(position);
            }
        });

    }

    public void setOnQuestionItemClickListener(OnQuestionItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty, so no row is bound before setQuestionList.
        return mQuestionList == null ? 0 : mQuestionList.size();
    }

    class QuestionItemViewHolder extends RecyclerView.ViewHolder {

        int resId = R.layout.paper_questions_ite;

        @Bind(R.id.question_index)
        TextView questionIndex;

        @Bind(R.id.question_title)
        TextView questionTitle;

        @Bind(R.id.question_type)
        TextView questionType;


        public QuestionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Binding has to happen before this, because the typeface is applied to the three
            // bound views. It is set once per holder, not on every bind.
            Typeface typeface = TypefaceUtil.getcTypeface(mContext);
            questionIndex.setTypeface(typeface);
            questionTitle.setTypeface(typeface);
            questionType.setTypeface(typeface);
        }
    }

    /**
     * Receives the adapter position of the tapped question row, counting from 0.
     */
    public interface OnQuestionItemClickListener {
        void onQuestionItemClick(int position);
    }
}
