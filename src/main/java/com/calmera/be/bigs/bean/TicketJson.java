/*
 * Holds a ticket reply; a numeric status such as 200 is read into the String status as "200".
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TicketJson {

	/*
	 * 返回数据样式
	 * "{"status":200， "ticket":"<TICKET>"}"
	 */

	public abstract String status();
	public abstract String ticket();

	public static TypeAdapter<TicketJson> typeAdapter(Gson gson) {
		return new AutoValue_TicketJson.GsonTypeAdapter(gson);
	}
}
