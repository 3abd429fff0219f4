package com.selrolia.coverflowview;

public final class R {
    public static final class attr {
        /**  滚动轮中最多可见项目(大于0的奇数个)
         */
        public static final int visibleViews=0x7f01013d;

        /**  无限循环模式
         */
        public static final int loopMode=0x7f01013e;

        /**  滚动轮中项目的gravity,目前仅支持center_vertical与center_horizontal
         */
        public static final int coverflowGravity=0x7f01013f;

        /**  滚动轮中项目的显示模式
         */
        public static final int coverflowLayoutMode=0x7f010140;
    }
    public static final class id {
      
      
      public static final int bottom=0x7f100058;
      
      
      public static final int center_vertical=0x7f10005b;
      
      
      public static final int match_parent=0x7f100067;
      
      
      public static final int top=0x7f100064;
      
      
      public static final int wrap_content=0x7f100054;
    }
    public static final class string {
      
      
      public static final int app_name=0x7f0a002d;
    }
    public static final class styleable {
        /** Attributes that can be used with a CoverFlowView.
             <p>Includes the following attributes:</p>
             <table><colgroup align="left"><colgroup align="left"/>
             <tr><th><code>{@link #CoverFlowView_coverflowGravity com.selrolia.coverflowview:coverflowGravity}</code></th><td>滚动轮中项目的gravity,目前仅支持center_vertical与center_horizontal</td></tr>
             <tr><th><code>{@link #CoverFlowView_coverflowLayoutMode com.selrolia.coverflowview:coverflowLayoutMode}</code></th><td> 滚动轮中项目的显示模式</td></tr>
             <tr><th><code>{@link #CoverFlowView_loopMode com.selrolia.coverflowview:loopMode}</code></th><td> 无限循环模式</td></tr>
             <tr><th><code>{@link #CoverFlowView_visibleViews com.selrolia.coverflowview:visibleViews}</code></th><td> 滚动轮中最多可见项目(大于0的奇数个)</td></tr>
             </table>
             @see #CoverFlowView_coverflowGravity
             @see #CoverFlowView_coverflowLayoutMode
             @see #CoverFlowView_loopMode
             @see #CoverFlowView_visibleViews
         */
        public static final int[] CoverFlowView = {
            0x7f01013d, 0x7f01013e, 0x7f01013f, 0x7f010140
        };
        /**
          <p>This symbol is the offset where the {@link com.selrolia.coverflowview.R.attr#coverflowGravity}
          attribute's value can be found in the {@link #CoverFlowView} array.

          @attr description
          @see #CoverFlowView
          @see com.selrolia.coverflowview.R.attr#coverflowGravity
        */
        public static final int CoverFlowView_coverflowGravity = 2;
        /**
          <p>This symbol is the offset where the {@link com.selrolia.coverflowview.R.attr#coverflowLayoutMode}
          attribute's value can be found in the {@link #CoverFlowView} array.

          @attr description
          @see #CoverFlowView
          @see com.selrolia.coverflowview.R.attr#coverflowLayoutMode
        */
        public static final int CoverFlowView_coverflowLayoutMode = 3;
        /**
          <p>This symbol is the offset where the {@link com.selrolia.coverflowview.R.attr#loopMode}
          attribute's value can be found in the {@link #CoverFlowView} array.

          @attr description
          @see #CoverFlowView
          @see com.selrolia.coverflowview.R.attr#loopMode
        */
        public static final int CoverFlowView_loopMode = 1;
        /**
          <p>This symbol is the offset where the {@link com.selrolia.coverflowview.R.attr#visibleViews}
          attribute's value can be found in the {@link #CoverFlowView} array.

          @attr description
          @see #CoverFlowView
          @see com.selrolia.coverflowview.R.attr#visibleViews
        */
        public static final int CoverFlowView_visibleViews = 0;
    }
}
