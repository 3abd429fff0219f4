/*
 * Shows the classes of one part of a book as rows with star scores, lock overlays and click
 * handling, opening a class only when the class before it is unlocked. setBookInfos must run
 * first: it picks the part's class list, stores the user, book and availability values, and
 * injects the DataRepository. onBindViewHolder fills each row, asks the repository for a stored
 * copy of the class and swaps it in when it differs, then decides the lock state. Clicks go to the
 * OnPartClickListener and save the current part index in the repository.
 */
package com.calmera.be.bigs.ui.gallery;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassViewHolder> {
    /**
     * Classes of the selected part; it starts empty so getItemCount is zero before setBookInfos.
     */
    private List<ClassListJson.UnitListBean.PartListBean.ClassListBean> mClasslistBeen = new ArrayList<>();
    private List<ClassListJson.UnitListBean.PartListBean> mPartListBeen = new ArrayList<>();
    /**
     * Index of the shown part within mPartListBeen, used to find the previous part and saved on
     * click.
     */
    private int mPosition;
    private String mUserid;
    private String mBookid;
    /**
     * Zero locks every row regardless of each class's own state.
     */
    private int mAvailability;
    private OnPartClickListener mPartClickListener;
    @Inject
    DataRepository mDataRepository;

    /**
     * partListBeen must hold an entry at position or get throws IndexOutOfBoundsException;
     * mDataRepository is only injected by the last line, so it stays null until the first call.
     */
    public void setBookInfos(List<ClassListJson.UnitListBean.PartListBean> partListBeen, Activity context, int position, String userid, String bookid, int availability) {
        mPartListBeen = partListBeen;
        mClasslistBeen = partListBeen.get(position).classList();
        mPosition = position;
        mUserid = userid;
        mBookid = bookid;
        mAvailability = availability;
        BigApplication.getApplication().getDataManagerComponent().inject(this);
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    /**
     * Star drawables indexed by score, 0 to 3.
     */
    int[] images = new int[]{
            R.drawable.star_0,
            R.drawable.star_1,
            R.drawable.star_2,
            R.drawable.star_3};

    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        final ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean = mClasslistBeen.get(position);
        holder.frscoBook.setImageURI("https://api.learning.example/resource/" + classListBean.classIcon());
        holder.frscoLock.setImageURI("res://com.calmera.be.bigs/2130837872");
        String slave = classListBean.subject();
        // This replaces the typeface set in the ClassViewHolder constructor each time a row is
        // bound.
        Typeface typefaceEN = TypefaceUtil.geteTypeface(BigApplication.getApplication());
        holder.tvSlave.setTypeface(typefaceEN);
        // A null or empty subject clears the text.
        if (slave != null && !slave.equals("")) {
            holder.tvSlave.setText(slave);
        } else {
            holder.tvSlave.setText("");
        }

        // Looks up a stored copy of the class on the io thread and swaps it in when one exists.
        // Errors are ignored, and a hit that differs from the current item refreshes every item.
        mDataRepository.getClassById(classListBean.classId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ClassListJson.UnitListBean.PartListBean.ClassListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ClassListJson.UnitListBean.PartListBean.ClassListBean classListBeen) {
                // Without the equals check, every rebind caused by notifyDataSetChanged would swap
                // again and trigger another full refresh; an equal result leaves the list alone.
                if (classListBeen != null && !classListBeen.equals(mClasslistBeen.get(position))) {
                    mClasslistBeen.set(position, classListBeen);
                    notifyDataSetChanged();
                }
            }
        });

        // Scores outside 0 to 3 leave the star image unchanged, which on a recycled holder is the
        // previous row's star.
        switch (classListBean.score()) {
            case 0:
                holder.ivStar.setImageResource(images[0]);
                break;
            case 1:
                holder.ivStar.setImageResource(images[1]);
                break;
            case 2:
                holder.ivStar.setImageResource(images[2]);
                break;
            case 3:
                holder.ivStar.setImageResource(images[3]);
                break;
        }


        // A locked class hides its star; the availability branch below can hide it as well.
        if (classListBean.locked() == 1) {
            holder.ivStar.setVisibility(View.INVISIBLE);
        } else {
            holder.ivStar.setVisibility(View.VISIBLE);
        }

        // The first matching branch wins: zero availability locks all rows, the first class of the
        // first part is always open, the first class of a later part follows the last class of the
        // previous part, and any other class follows the class just before it in this part.
        if (mAvailability == 0) {
            holder.frscoLock.setVisibility(View.VISIBLE);
            holder.itemView.setClickable(false);
            holder.ivStar.setVisibility(View.INVISIBLE);

        } else if (mPosition == 0 && position == 0) {
            holder.frscoLock.setVisibility(View.GONE);
            holder.itemView.setClickable(true);

            RxView.clicks(holder.frscoBook).subscribe(new Action1<Void>() {

                @Override
                public void call(Void aVoid) {
                    // Tags the book view with the row index; only this branch sets a tag.
                    holder.frscoBook.setTag(position);
                    mPartClickListener.onPartClick(position, classListBean);
                    // The key joins the prefix, book id and user id, e.g. book "12" and user "7"
                    // give "gallery127"; the saved value is the part index, not the class index.
                    mDataRepository.setInt("gallery" + mBookid + mUserid, mPosition);
                }
            });

        } else if (mPosition != 0 && position == 0) {
            // mPosition is at least 1 here, so mPosition - 1 is a valid index; the previous part's
            // class list must be non-empty or get(size - 1) throws.
            List<ClassListJson.UnitListBean.PartListBean.ClassListBean> preClassListBeens = mPartListBeen.get(mPosition - 1).classList();
            if (preClassListBeens.get(preClassListBeens.size() - 1).locked() == 1) {
                // A locked row shows the lock overlay and stops the row itself from taking clicks.
                holder.frscoBook.setOnClickListener(null);
                holder.frscoLock.setVisibility(View.VISIBLE);
                holder.itemView.setClickable(false);
            } else {
                holder.frscoLock.setVisibility(View.GONE);
                holder.itemView.setClickable(true);
                RxView.clicks(holder.frscoBook).subscribe(new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        mPartClickListener.onPartClick(position, classListBean);
                        mDataRepository.setInt("gallery" + mBookid + mUserid, mPosition);

                    }
                });
            }

        } else {
            // Reaching this branch means position is at least 1, so the previous class in the same
            // part decides the lock.
            ClassListJson.UnitListBean.PartListBean.ClassListBean preClassList = mClasslistBeen.get(position - 1);
            if (preClassList.locked() == 1) {
                holder.frscoBook.setOnClickListener(null);
                holder.frscoLock.setVisibility(View.VISIBLE);
                holder.itemView.setClickable(false);
            } else {
                holder.frscoLock.setVisibility(View.GONE);
                holder.itemView.setClickable(true);
                RxView.clicks(holder.frscoBook).subscribe(new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        mPartClickListener.onPartClick(position, classListBean);
                        mDataRepository.setInt("gallery" + mBookid + mUserid, mPosition);
                    }
                });
            }
        }
    }

    public void setOnPartClickListener(OnPartClickListener listener) {
        mPartClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mClasslistBeen == null ? 0 : mClasslistBeen.size();
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.frsco_book)
        SimpleDraweeView frscoBook;
        @Bind(R.id.frsco_lock)
        SimpleDraweeView frscoLock;
        @Bind(R.id.iv_star)
        ImageView ivStar;
        @Bind(R.id.tv_slave)
        TextView tvSlave;


        /**
         * Views are bound first because tvSlave is null until ButterKnife.bind runs.
         */
        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface typeface = TypefaceUtil.getcTypeface(BigApplication.getApplication());
            tvSlave.setTypeface(typeface);
        }
    }

    public interface OnPartClickListener {
        void onPartClick(int position, ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean);
    }
}
