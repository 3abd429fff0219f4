/*
 * Binds the 44 views of one row of the fragment's sub-question list onto a
 * MyAdapter.ClassViewHolder, and clears them in unbind. Each view is looked up by resource ID
 * under the given source, cast to the holder field's type and stored. The views form ten choice
 * slots, a to j, each with a picture, a border picture, a container and a text view. The rest are
 * the row's number text, play button, text-choice layout and content picture. The holder's
 * constructor calls ButterKnife.bind(this, itemView), so each row passes through bind once, when
 * its holder is created.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question1SingleFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Question1SingleFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the inflated row, so each ID resolves inside that row only, even IDs the
   * fragment's own layout also uses, such as tv_num and iv_play. Every lookup is required: the row
   * layout must hold all 44 IDs, or binding fails with the quoted field name before the adapter
   * can use the holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Slots a to e are bound as grouped runs: five pictures, then five border pictures, then five
    // containers, then five text views. The adapter shows a slot's border only while that slot's
    // index is the row's chosen picture.
    view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'");
    target.iv_a = finder.castView(view, R.id.iv_a, "field 'iv_a'");
    view = finder.findRequiredView(source, R.id.iv_b, "field 'iv_b'");
    target.iv_b = finder.castView(view, R.id.iv_b, "field 'iv_b'");
    view = finder.findRequiredView(source, R.id.iv_c, "field 'iv_c'");
    target.iv_c = finder.castView(view, R.id.iv_c, "field 'iv_c'");
    view = finder.findRequiredView(source, R.id.iv_d, "field 'iv_d'");
    target.iv_d = finder.castView(view, R.id.iv_d, "field 'iv_d'");
    view = finder.findRequiredView(source, R.id.iv_e, "field 'iv_e'");
    target.iv_e = finder.castView(view, R.id.iv_e, "field 'iv_e'");
    // The border pictures sit apart from the choice pictures, so the adapter can show or hide the
    // selection mark with INVISIBLE while the picture stays loaded.
    view = finder.findRequiredView(source, R.id.iv_bordera, "field 'iv_bordera'");
    target.iv_bordera = finder.castView(view, R.id.iv_bordera, "field 'iv_bordera'");
    view = finder.findRequiredView(source, R.id.iv_borderb, "field 'iv_borderb'");
    target.iv_borderb = finder.castView(view, R.id.iv_borderb, "field 'iv_borderb'");
    view = finder.findRequiredView(source, R.id.iv_borderc, "field 'iv_borderc'");
    target.iv_borderc = finder.castView(view, R.id.iv_borderc, "field 'iv_borderc'");
    view = finder.findRequiredView(source, R.id.iv_borderd, "field 'iv_borderd'");
    target.iv_borderd = finder.castView(view, R.id.iv_borderd, "field 'iv_borderd'");
    view = finder.findRequiredView(source, R.id.iv_bordere, "field 'iv_bordere'");
    target.iv_bordere = finder.castView(view, R.id.iv_bordere, "field 'iv_bordere'");
    // The containers are the views the adapter makes visible or gone per choice, and they carry
    // the click listeners that record a slot's index as the row's answer.
    view = finder.findRequiredView(source, R.id.rl_a, "field 'rl_a'");
    target.rl_a = finder.castView(view, R.id.rl_a, "field 'rl_a'");
    view = finder.findRequiredView(source, R.id.rl_b, "field 'rl_b'");
    target.rl_b = finder.castView(view, R.id.rl_b, "field 'rl_b'");
    view = finder.findRequiredView(source, R.id.rl_c, "field 'rl_c'");
    target.rl_c = finder.castView(view, R.id.rl_c, "field 'rl_c'");
    view = finder.findRequiredView(source, R.id.rl_d, "field 'rl_d'");
    target.rl_d = finder.castView(view, R.id.rl_d, "field 'rl_d'");
    view = finder.findRequiredView(source, R.id.rl_e, "field 'rl_e'");
    target.rl_e = finder.castView(view, R.id.rl_e, "field 'rl_e'");
    // The first five text fields take their names from the slot letters, but their IDs are
    // textView to textView5. The ID constant and the quoted name therefore differ, and renaming
    // one side leaves the other unchanged.
    view = finder.findRequiredView(source, R.id.textView, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.textView, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'tv_b'");
    target.tv_b = finder.castView(view, R.id.textView2, "field 'tv_b'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'tv_c'");
    target.tv_c = finder.castView(view, R.id.textView3, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'tv_d'");
    target.tv_d = finder.castView(view, R.id.textView4, "field 'tv_d'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'tv_e'");
    target.tv_e = finder.castView(view, R.id.textView5, "field 'tv_e'");
    // Slots f to j are bound one slot at a time: border, then picture, then text, then container.
    // Their text fields keep the ID names textView6 to textView10.
    view = finder.findRequiredView(source, R.id.iv_borderf, "field 'iv_borderf'");
    target.iv_borderf = finder.castView(view, R.id.iv_borderf, "field 'iv_borderf'");
    view = finder.findRequiredView(source, R.id.iv_f, "field 'iv_f'");
    target.iv_f = finder.castView(view, R.id.iv_f, "field 'iv_f'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.rl_f, "field 'rl_f'");
    target.rl_f = finder.castView(view, R.id.rl_f, "field 'rl_f'");
    view = finder.findRequiredView(source, R.id.iv_borderg, "field 'iv_borderg'");
    target.iv_borderg = finder.castView(view, R.id.iv_borderg, "field 'iv_borderg'");
    view = finder.findRequiredView(source, R.id.iv_g, "field 'iv_g'");
    target.iv_g = finder.castView(view, R.id.iv_g, "field 'iv_g'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.rl_g, "field 'rl_g'");
    target.rl_g = finder.castView(view, R.id.rl_g, "field 'rl_g'");
    view = finder.findRequiredView(source, R.id.iv_borderh, "field 'iv_borderh'");
    target.iv_borderh = finder.castView(view, R.id.iv_borderh, "field 'iv_borderh'");
    view = finder.findRequiredView(source, R.id.iv_h, "field 'iv_h'");
    target.iv_h = finder.castView(view, R.id.iv_h, "field 'iv_h'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.rl_h, "field 'rl_h'");
    target.rl_h = finder.castView(view, R.id.rl_h, "field 'rl_h'");
    view = finder.findRequiredView(source, R.id.iv_borderi, "field 'iv_borderi'");
    target.iv_borderi = finder.castView(view, R.id.iv_borderi, "field 'iv_borderi'");
    view = finder.findRequiredView(source, R.id.iv_i, "field 'iv_i'");
    target.iv_i = finder.castView(view, R.id.iv_i, "field 'iv_i'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.rl_i, "field 'rl_i'");
    target.rl_i = finder.castView(view, R.id.rl_i, "field 'rl_i'");
    view = finder.findRequiredView(source, R.id.iv_borderj, "field 'iv_borderj'");
    target.iv_borderj = finder.castView(view, R.id.iv_borderj, "field 'iv_borderj'");
    view = finder.findRequiredView(source, R.id.iv_j, "field 'iv_j'");
    target.iv_j = finder.castView(view, R.id.iv_j, "field 'iv_j'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.rl_j, "field 'rl_j'");
    target.rl_j = finder.castView(view, R.id.rl_j, "field 'rl_j'");
    // These two IDs also occur in the fragment layout, but here they resolve inside the row and
    // give the row's own number text and play button.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    // The field mLayout is bound from autoTextViewLayout. The adapter fills it with lettered text
    // choices when a row's first filtered choice has no picture.
    view = finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.autoTextViewLayout, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
  }

  /**
   * Nulls all 44 fields set by bind, in the same order, so an unbound holder keeps no reference to
   * its row's views.
   */
  @Override public void unbind(T target) {
    target.iv_a = null;
    target.iv_b = null;
    target.iv_c = null;
    target.iv_d = null;
    target.iv_e = null;
    target.iv_bordera = null;
    target.iv_borderb = null;
    target.iv_borderc = null;
    target.iv_borderd = null;
    target.iv_bordere = null;
    target.rl_a = null;
    target.rl_b = null;
    target.rl_c = null;
    target.rl_d = null;
    target.rl_e = null;
    target.tv_a = null;
    target.tv_b = null;
    target.tv_c = null;
    target.tv_d = null;
    target.tv_e = null;
    target.iv_borderf = null;
    target.iv_f = null;
    target.textView6 = null;
    target.rl_f = null;
    target.iv_borderg = null;
    target.iv_g = null;
    target.textView7 = null;
    target.rl_g = null;
    target.iv_borderh = null;
    target.iv_h = null;
    target.textView8 = null;
    target.rl_h = null;
    target.iv_borderi = null;
    target.iv_i = null;
    target.textView9 = null;
    target.rl_i = null;
    target.iv_borderj = null;
    target.iv_j = null;
    target.textView10 = null;
    target.rl_j = null;
    target.tvNum = null;
    target.ivPlay = null;
    target.mLayout = null;
    target.ivContent = null;
  }
}
