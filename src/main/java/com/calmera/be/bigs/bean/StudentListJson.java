/*
 * Wraps the status and studentList of a student-list reply, with each entry a StudentListItem.
 * Neither is @Nullable, so a reply without either key fails while building.
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class StudentListJson {

	/*
	 * 返回数据样式
	 *	{
		    "status": "200",
		    "studentList": [
		        {
		            "userId": "808",
		            "userName": "",
		            "userIcon": ""
		        }
		    ]
		}
	 */

    @SerializedName("status")  public abstract String status();
	@SerializedName("studentList") public abstract List<StudentListItem> studentList();

	public static TypeAdapter<StudentListJson> typeAdapter(Gson gson) {
		return new AutoValue_StudentListJson.GsonTypeAdapter(gson);
	}
}
