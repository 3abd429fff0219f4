/*
 * Shows a checklist of students headed by a select-all row, keeping the checked state in an int
 * array whose slot 0 is the header and slot i is student i-1. setQListItems replaces the list and
 * marks every slot checked. Each click rewrites the array, works the header slot out again from
 * the children, refreshes all rows and hands the whole array to the listener.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.StudentListItem;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.StudentListViewHolder> {

    private Context mContext;
    private List<StudentListItem> mStudentListItems = new ArrayList<>();
    /**
     * 1 means checked and 0 unchecked, and the length is the list size plus one. Example: three
     * students give check = {1,1,1,1} after setQListItems.
     */
    private int[] check;
    /**
     * Becomes false on any unchecking and true only when the header is clicked to select all; the
     * header slot is settled by the recount after each click, not by this flag alone.
     */
    private boolean isAll = true;

    private onCheckListener mListener;

    public void setQListItems(List<StudentListItem> studentListItems, Context context) {
        mContext = context;
        mStudentListItems = studentListItems;
        check = new int[mStudentListItems.size() + 1];
        for (int i = 0; i < check.length; i++) {
            check[i] = 1;
        }
        notifyDataSetChanged();
    }

    public void setListener(onCheckListener listener) {
        this.mListener = listener;
    }

    @Override
    public StudentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assessment_student_list_item, parent, false);
        return new StudentListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final StudentListViewHolder holder, final int position) {

        // Position 0 is the header row, so student rows read the list at position - 1.
        if (position == 0) {
            holder.checkBox.setText("全选");
        } else {
            StudentListItem studentListItem = mStudentListItems.get(position - 1);
            holder.checkBox.setText(studentListItem.userName());
        }

        if (check[position] == 1) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The click handler captures this bind's position. setListener must have been called
        // before any click, because mListener is used without a null check.
        RxView.clicks(holder.checkBox).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (position == 0) {
                    if (check[0] == 0) {
                        check[0] = 1;
                        for (int i = 1; i < check.length; i++) {
                            check[i] = 1;
                        }
                        isAll = true;
                    } else {
                        check[0] = 0;
                        for (int i = 1; i < check.length; i++) {
                            check[i] = 0;
                        }
                        isAll = false;
                    }
                } else {
                    if (check[position] == 0) {
                        check[position] = 1;
                    } else {
                        check[position] = 0;
                        check[0] = 1;
                        isAll = false;
                    }
                }

                // count starts at 1 for the header and adds one per checked child, so count equals
                // check.length exactly when every student is checked.
                int count = 1;
                for (int i = 1; i < check.length; i++) {
                    if (check[i] == 0) {
                        check[0] = 0;
                        isAll = false;
                    } else {
                        count++;
                    }
                }
                // 只要子项有一个不被选中
                if (!isAll && count != check.length) {
                    // Example with three students: unchecking one gives count 3 against length 4,
                    // so the header becomes 0. Checking it again gives count 4, so the header
                    // returns to 1 even though isAll stays false.
                    check[0] = 0;
                } else {
                    check[0] = 1;
                }

                notifyDataSetChanged();
                mListener.onCheck(check);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The extra item is the header row; with no list there are no rows at all.
        return mStudentListItems == null ? 0 : mStudentListItems.size() + 1;
    }

    class StudentListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.checkBox)
        CheckBox checkBox;

        public StudentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface onCheckListener {
        void onCheck(int[] check);
    }
}
