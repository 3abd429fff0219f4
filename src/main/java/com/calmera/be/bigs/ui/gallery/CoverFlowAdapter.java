/*
 * Feeds a cover-flow view with one item per part, each showing that part's icon image.
 * setPartlistBeens replaces the part list and records a width and height. getCount reports the
 * list size, and onCreateViewHolder inflates the unit_item layout and binds its image view.
 * onBindViewHolder loads the icon by appending partIcon to a fixed base address.
 */
package com.calmera.be.bigs.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selrolia.coverflowview.ACoverFlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowAdapter extends ACoverFlowAdapter<CoverFlowAdapter.ViewHolder> {


    List<ClassListJson.UnitListBean.PartListBean> mPartlistBeens = new ArrayList<>();
    private int mWidth;
    private int mHeight;
    public void setPartlistBeens(List<ClassListJson.UnitListBean.PartListBean> partClassListBeen, int width, int height) {
        mPartlistBeens = partClassListBeen;
        mWidth = width;
        mHeight = height;
    }

    /**
     * get count of items
     */
    @Override
    public int getCount() {
        // A null list passed to setPartlistBeens counts as zero items, as does the initial empty
        // list.
        return mPartlistBeens == null ? 0 : mPartlistBeens.size();
    }

    /**
     * create view holder for this cover-flow
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * bind data into view holder
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // show image
        ClassListJson.UnitListBean.PartListBean partListBean = mPartlistBeens.get(position);
        // position must be below getCount, since get on the part list throws for any index outside
        // it.
        holder.frscoBook.setImageURI("https://api.learning.example/resource/" + partListBean.partIcon());
    }


    class ViewHolder extends ACoverFlowAdapter.ViewHolder {
        @Bind(R.id.frsco_book)
        SimpleDraweeView frscoBook;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills frscoBook before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);


        }




    }
}
