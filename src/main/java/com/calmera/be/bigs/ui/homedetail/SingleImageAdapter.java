/*
 * Shows the image choices of one question as a RecyclerView list and marks the chosen one with a
 * border. Each row loads its picture from the base resource address followed by mUrl and the
 * item's image name. A row whose image name is empty is hidden. The selected index mChoice is
 * state shared by three paths: setmChoice, the ans string, which is reparsed on every bind when it
 * is non-empty, and a row click, which stores the position and then tells the listener.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ChoiceItem;
import com.calmera.be.bigs.bean.QuestionListItemD;
import com.squareup.picasso.Picasso;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

public class SingleImageAdapter extends RecyclerView.Adapter<SingleImageAdapter.MyViewHolder> {
    private List<ChoiceItem> answerBeanList;
    private Context mContext;
    private OnItemClickIistener mListener;
    private char choiceLetter = 'A';
    private String ans;
    private String mUrl;
    private QuestionListItemD data;
    private int outPosition;
    private int mChoice;


    /**
     * data and position are stored but not read by any code shown here; ans, when not empty, must
     * hold a decimal index.
     */
    public SingleImageAdapter(QuestionListItemD data, List<ChoiceItem> answerBeanList, Context context, int position, String url, String ans) {
        this.data = data;
        this.answerBeanList = answerBeanList;
        this.mContext = context;
        outPosition = position;
        mUrl = url;
        this.ans = ans;
    }
public void setmChoice(int choice){
    mChoice = choice;
}

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_a)
        PercentRelativeLayout rl_a;
        @Bind(R.id.iv_a)
        ImageView iv_a;
        @Bind(R.id.iv_bordera)
        ImageView iv_bordera;
        @Bind(R.id.textView)
        TextView textView;
        int resId = R.layout.question1_image_item;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.question1_image_item,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(ans)){
            // parseInt throws NumberFormatException for non-numeric text. For example, ans "2"
            // makes mChoice 2, so only the row at position 2 shows its border.
            mChoice = Integer.parseInt(ans);
        }
        // The size check comes first so get(position) is never reached on an empty list. Rows
        // whose image name is the empty string fall to the else branch.
        if (answerBeanList.size()>0 && !answerBeanList.get(position).choiceImg().equals("")) {
            Picasso.with(mContext)
                    .load("https://api.app.example/resource/" + mUrl + answerBeanList.get(position).choiceImg())
                    .into(holder.iv_a);
            holder.rl_a.setVisibility(View.VISIBLE);
            if (mChoice == position) {//选中状态
                holder.iv_bordera.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the border's space in the layout, so selected
                // and unselected rows keep the same size.
                holder.iv_bordera.setVisibility(View.INVISIBLE);
            }
            holder.rl_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The choice is stored before the listener runs, so the listener can rely on
                    // it. setListener must have been called before any click, because mListener is
                    // used without a null check.
                    mChoice = position;
                    mListener.onItemClick(position);
                }
            });
        }else {
            // GONE removes the row content from layout, so an empty-image choice takes no space.
            holder.rl_a.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view instead of an exception.
        return answerBeanList == null ? 0 : answerBeanList.size();
    }

    public void setListener(OnItemClickIistener listener){
        mListener = listener;
    }
    public interface OnItemClickIistener{
        void onItemClick(int position);
    }
}
