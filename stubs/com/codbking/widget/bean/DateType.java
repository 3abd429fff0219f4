// Stand-in for codbking's DateType: which fields a DatePickDialog asks for.
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD,
    /** Hour and minute. */
    TYPE_HM
}
