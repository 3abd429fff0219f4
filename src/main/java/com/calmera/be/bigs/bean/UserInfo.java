/*
 * Gson reads a user profile into these public fields: names, gender, icon, birthday, location,
 * phone, nation and isTeacher. It also reads the user's rooms and schools lists.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class UserInfo {


    /**
     * status : 200
     * gender : 1
     * userIcon : /image/teacher/default_user.png
     * address : {"province":"","city":"","country":""}
     * nation : rwf
     * rooms : [{"schoolId":374,"roomId":1800,"roomName":"C1"},{"schoolId":374,"roomId":1800,"roomName":"C2"}]
     * isTeacher : 1
     * schools : [{"shortName":"","schoolId":374,"teacherType":0,"fullName":""}]
     */

    public String status;
    public int gender;
    public String userIcon;
    public String userName;

    public long birthday;
    /**
     * city, province and country are read only from top-level keys. An address object like the one
     * in the sample matches no field, so Gson skips it.
     */
    public String city;
    public String province;
    public String country;
    public String nickName;
    public String phone;
    public String nation;
    public int isTeacher;

    /**
     * Entries keep the order of the reply, and two rooms with the same roomId stay separate
     * entries.
     */
    public List<RoomBean> rooms;
    public List<SchoolsBean> schools;


    public static class RoomBean {
        /**
         * schoolId : 374
         * roomId : 1800
         * roomName : C1
         */


        public int schoolId;
        public int roomId;
        public String roomName;

    }

    public static class SchoolsBean {
        /**
         * shortName :
         * schoolId : 374
         * teacherType : 0
         * fullName :
         */

        public String shortName;
        public int schoolId;
        public int teacherType;
        public String fullName;

    }
}
