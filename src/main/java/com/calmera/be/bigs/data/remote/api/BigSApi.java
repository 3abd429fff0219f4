package com.calmera.be.bigs.data.remote.api;

import com.calmera.be.bigs.bean.BookListJson;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 定义一个组件用于管理自己的Api
 * 这里存储一些Api接口
 */

public interface BigSApi {

    /**
     * 从服务器获取课本列表
     * @param params 表单参数
     * @return BookListJson 对象
     */
    @POST("B_getbooklist.php")
    @FormUrlEncoded
    Observable<BookListJson>  getBookList(@FieldMap Map<String,String> params);

}
