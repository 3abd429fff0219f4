/*
 * Gives Gson one factory that hands out the adapters built by each listed bean's own static
 * adapter method. Gson calls create with the requested type, and create takes the erased raw class
 * and tests it against a fixed sequence of bean classes. It returns the adapter of the first class
 * the raw type is assignable to, which is that class itself or any subclass of it. The factory
 * keeps no state, and the Gson instance it receives is passed unchanged to each static method. A
 * type that matches nothing yields null, so Gson goes on to its other factories.
 */
package com.calmera.be.bigs.util;

import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AverageScore;
import com.calmera.be.bigs.bean.Avg;
import com.calmera.be.bigs.bean.BestPoint;
import com.calmera.be.bigs.bean.BookInfo;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Bookworkinfowork;
import com.calmera.be.bigs.bean.CheckAccountJson;
import com.calmera.be.bigs.bean.ChildInfo;
import com.calmera.be.bigs.bean.ChoiceItem;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.ClassProcess;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetBookWorkListJson;
import com.calmera.be.bigs.bean.GetResultInfoGson;
import com.calmera.be.bigs.bean.GetResultListJson;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.GetbookworkListItem;
import com.calmera.be.bigs.bean.Getresultinfocontent;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.Getresultinfouser;
import com.calmera.be.bigs.bean.Getresultinfowork;
import com.calmera.be.bigs.bean.GetresultlistreportListItem;
import com.calmera.be.bigs.bean.Getresultlistwork;
import com.calmera.be.bigs.bean.Getworkreport;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LeftItemItem;
import com.calmera.be.bigs.bean.ListenJson;
import com.calmera.be.bigs.bean.ListenTestJson;
import com.calmera.be.bigs.bean.LoadAnswerGson;
import com.calmera.be.bigs.bean.LoadanswerQListItem;
import com.calmera.be.bigs.bean.LoadansweranswerItem;
import com.calmera.be.bigs.bean.Loadanswercontent;
import com.calmera.be.bigs.bean.LoadanswerquestionsItem;
import com.calmera.be.bigs.bean.LoadanswerworkResultsItem;
import com.calmera.be.bigs.bean.LoadworkJson;
import com.calmera.be.bigs.bean.LocationJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.LoginWithCode;
import com.calmera.be.bigs.bean.MaxScore;
import com.calmera.be.bigs.bean.MinScore;
import com.calmera.be.bigs.bean.My;
import com.calmera.be.bigs.bean.MyPoint;
import com.calmera.be.bigs.bean.ObjectReport;
import com.calmera.be.bigs.bean.ObjectquestionItem;
import com.calmera.be.bigs.bean.ObjectrecommendItem;
import com.calmera.be.bigs.bean.ProcessPoint;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.QuestionListItem;
import com.calmera.be.bigs.bean.QuestionListItemD;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.RegisterJson;
import com.calmera.be.bigs.bean.Response;
import com.calmera.be.bigs.bean.RightItemItem;
import com.calmera.be.bigs.bean.RoomListItem;
import com.calmera.be.bigs.bean.RoomListJson;
import com.calmera.be.bigs.bean.RoomWorkInfoQuestionListItem;
import com.calmera.be.bigs.bean.RoomWorkInfoWork;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.SaveIndex;
import com.calmera.be.bigs.bean.SetListBean;
import com.calmera.be.bigs.bean.SpeakJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.StudentListItem;
import com.calmera.be.bigs.bean.StudentListJson;
import com.calmera.be.bigs.bean.SubjectReport;
import com.calmera.be.bigs.bean.SubjectquestionItem;
import com.calmera.be.bigs.bean.Summary;
import com.calmera.be.bigs.bean.TicketJson;
import com.calmera.be.bigs.bean.UserItem;
import com.calmera.be.bigs.bean.VideoJson;
import com.calmera.be.bigs.bean.WordJson;
import com.calmera.be.bigs.bean.WorkInfoJson;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.bean.WorkListItem;
import com.calmera.be.bigs.bean.WorkListItemDetail;
import com.calmera.be.bigs.bean.WorkListJson;
import com.calmera.be.bigs.bean.WorkProcess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Adds no fields and overrides only create, so its answers depend only on the requested type and
 * the Gson instance passed in.
 */
public final class AutoValueGson_MyGsonTypeAdapterFactory extends MyGsonTypeAdapterFactory {
  /**
   * The order of the checks matters because each test uses isAssignableFrom, which also matches
   * subclasses, and the first matching branch returns. For example, a request for WordJson fails
   * the three tests before it and returns WordJson.typeAdapter(gson) from the fourth branch. A
   * request for String matches nothing and reaches the final null. A new bean can go anywhere in
   * the chain unless it extends another listed bean, in which case it must be tested before its
   * parent to get its own adapter.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased class is compared, so generic arguments are ignored. A List<BookInfo> has
    // raw type List, matches nothing here and gets null. Gson's collection handling then asks
    // separately for the BookInfo adapter, and that request lands in the BookInfo branch.
    Class<? super T> rawType = (Class<? super T>) type.getRawType();
    if (MaxScore.class.isAssignableFrom(rawType)) {
        // Gson caches the adapter it gets for each type within one Gson instance, so this static
        // call normally runs once per bean type per Gson rather than on every parse. Each branch's
        // cast to TypeAdapter<T> cannot be checked by the compiler, which is why create suppresses
        // unchecked warnings.
        return (TypeAdapter<T>) MaxScore.typeAdapter(gson);
      }
    if (LoadansweranswerItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoadansweranswerItem.typeAdapter(gson);
    }
    if (LoadanswerworkResultsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoadanswerworkResultsItem.typeAdapter(gson);
    }
    if (WordJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WordJson.typeAdapter(gson);
    }
    // A nested ContentBean is a separate class, not a subtype of WordJson, so the outer check
    // never matches it and it needs its own branch. The same holds for every nested bean further
    // down.
    if (WordJson.ContentBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WordJson.ContentBean.typeAdapter(gson);
    }
    if (AverageScore.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AverageScore.typeAdapter(gson);
    }
    // QuestionListItemD and QuestionListItem are distinct classes. Their relative position only
    // matters if one extends the other.
    if (QuestionListItemD.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionListItemD.typeAdapter(gson);
    }
    if (WorkListItemDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkListItemDetail.typeAdapter(gson);
    }
    if (RegisterJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RegisterJson.typeAdapter(gson);
    }
    if (GetresultinfoquestionListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetresultinfoquestionListItem.typeAdapter(gson);
    }
    if (Status.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Status.typeAdapter(gson);
    }
    if (Getresultlistwork.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Getresultlistwork.typeAdapter(gson);
    }
    if (WorkListJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkListJson.typeAdapter(gson);
    }
    if (QListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QListItem.typeAdapter(gson);
    }
    if (LoadworkJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoadworkJson.typeAdapter(gson);
    }
    if (StudentListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StudentListItem.typeAdapter(gson);
    }
    if (TicketJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TicketJson.typeAdapter(gson);
    }
    if (UserItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserItem.typeAdapter(gson);
    }
    if (Avg.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Avg.typeAdapter(gson);
    }
    if (Response.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Response.typeAdapter(gson);
    }
    if (ObjectquestionItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ObjectquestionItem.typeAdapter(gson);
    }
    if (LeftItemItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LeftItemItem.typeAdapter(gson);
    }
    if (QuestionListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionListItem.typeAdapter(gson);
    }
    if (Bookworkinfowork.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Bookworkinfowork.typeAdapter(gson);
    }
    if (LoadanswerquestionsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoadanswerquestionsItem.typeAdapter(gson);
    }
    if (RoomListJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomListJson.typeAdapter(gson);
    }
    if (SaveIndex.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SaveIndex.typeAdapter(gson);
    }
    if (SetListBean.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SetListBean.typeAdapter(gson);
    }

    if (WorkProcess.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkProcess.typeAdapter(gson);
    }
    // The outer-class qualifier is required because the import binds the simple name WorkListItem
    // to the top-level bean. Without it, this branch would test the top-level class instead of the
    // nested one.
    if (WorkProcess.WorkListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkProcess.WorkListItem.typeAdapter(gson);
    }
    if (BookInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BookInfo.typeAdapter(gson);
    }
    if (ObjectReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ObjectReport.typeAdapter(gson);
    }
    if (RoomWorkList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomWorkList.typeAdapter(gson);
    }
    if (Getresultinfouser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Getresultinfouser.typeAdapter(gson);
    }
    if (Loadanswercontent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Loadanswercontent.typeAdapter(gson);
    }
    if (ListenJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ListenJson.typeAdapter(gson);
    }
    if (AssessmentPaperInfoJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AssessmentPaperInfoJson.typeAdapter(gson);
    }
    if (GetBookWorkListJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetBookWorkListJson.typeAdapter(gson);
    }
    if (ReadJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReadJson.typeAdapter(gson);
    }
    // ReadJson, WordJson, ListenTestJson, ReadTestJson and SpeakJson each have their own
    // ContentBean. The outer class in the qualifier decides which adapter a request receives, so
    // copying a branch without changing the qualifier would return the wrong bean's adapter.
    if (ReadJson.ContentBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReadJson.ContentBean.typeAdapter(gson);
    }
    if (StudentInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StudentInfo.typeAdapter(gson);
    }
    if (MyPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MyPoint.typeAdapter(gson);
    }
    if (LoadAnswerGson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoadAnswerGson.typeAdapter(gson);
    }
    if (SubjectReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubjectReport.typeAdapter(gson);
    }
    if (ListenTestJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ListenTestJson.typeAdapter(gson);
    }
    if (ListenTestJson.ContentBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ListenTestJson.ContentBean.typeAdapter(gson);
    }
    // Each nesting level is tested on its own. A request for AnsBean falls into the ContentBean
    // branch above only if AnsBean extends ContentBean, which nesting alone does not imply.
    if (ListenTestJson.ContentBean.AnsBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ListenTestJson.ContentBean.AnsBean.typeAdapter(gson);
    }
    if (GetRoomWorkInfoJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetRoomWorkInfoJson.typeAdapter(gson);
    }
    if (RightItemItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RightItemItem.typeAdapter(gson);
    }
    if (GetWorkReportJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetWorkReportJson.typeAdapter(gson);
    }
    if (Getworkreport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Getworkreport.typeAdapter(gson);
    }
    if (Getresultinfowork.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Getresultinfowork.typeAdapter(gson);
    }
    if (LoginWithCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginWithCode.typeAdapter(gson);
    }
    if (WorkInfoJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkInfoJson.typeAdapter(gson);
    }
    if (GetResultInfoGson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetResultInfoGson.typeAdapter(gson);
    }
    if (My.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) My.typeAdapter(gson);
    }
    if (BookListJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BookListJson.typeAdapter(gson);
    }
    // BookListJson's two nested beans are siblings, and neither is covered by the BookListJson
    // check.
    if (BookListJson.BookListBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BookListJson.BookListBean.typeAdapter(gson);
    }
    if (BookListJson.SeriesLitBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BookListJson.SeriesLitBean.typeAdapter(gson);
    }
    if (BestPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BestPoint.typeAdapter(gson);
    }
    if (VideoJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoJson.typeAdapter(gson);
    }
    // LocationJson, LoginJson and ClassListJson with its nested beans expose their adapter through
    // a static method spelled TypeAdapter rather than typeAdapter. Java keeps method and type
    // names in separate namespaces, so this spelling coexists with the imported Gson TypeAdapter.
    // Renaming either spelling on the bean side means changing these calls as well.
    if (LocationJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocationJson.TypeAdapter(gson);
    }
    if (LocationJson.CityBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocationJson.CityBean.TypeAdapter(gson);
    }
    if (LoginJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginJson.TypeAdapter(gson);
    }
    if (StudentListJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StudentListJson.typeAdapter(gson);
    }
    // This is the imported top-level com.calmera.be.bigs.bean.WorkListItem, not
    // WorkProcess.WorkListItem.
    if (WorkListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkListItem.typeAdapter(gson);
    }
    if (LoadanswerQListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoadanswerQListItem.typeAdapter(gson);
    }
    if (SubjectquestionItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubjectquestionItem.typeAdapter(gson);
    }
    if (ReadTestJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReadTestJson.typeAdapter(gson);
    }
    if (ReadTestJson.ContentBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReadTestJson.ContentBean.typeAdapter(gson);
    }
    if (ReadTestJson.ContentBean.AnsBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReadTestJson.ContentBean.AnsBean.typeAdapter(gson);
    }
    // ClassListJson nests three bean levels: UnitListBean, PartListBean inside it, and
    // ClassListBean inside that. Each level gets its own branch, down to the fully qualified
    // ClassListBean.
    if (ClassListJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClassListJson.TypeAdapter(gson);
    }
    if (ClassListJson.UnitListBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClassListJson.UnitListBean.TypeAdapter(gson);
    }
    if (ClassListJson.UnitListBean.PartListBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClassListJson.UnitListBean.PartListBean.TypeAdapter(gson);
    }
    if (ClassListJson.UnitListBean.PartListBean.ClassListBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClassListJson.UnitListBean.PartListBean.ClassListBean.TypeAdapter(gson);
    }
    if (RoomWorkInfoQuestionListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomWorkInfoQuestionListItem.typeAdapter(gson);
    }
    if (Getresultinfocontent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Getresultinfocontent.typeAdapter(gson);
    }
    if (GetbookworkListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetbookworkListItem.typeAdapter(gson);
    }
    if (CheckAccountJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CheckAccountJson.typeAdapter(gson);
    }
    if (ChoiceItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChoiceItem.typeAdapter(gson);
    }
    if (ClassProcess.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClassProcess.typeAdapter(gson);
    }
    if (ProcessPoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProcessPoint.typeAdapter(gson);
    }
    if (GetBookWorkInfoJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetBookWorkInfoJson.typeAdapter(gson);
    }
    if (ObjectrecommendItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ObjectrecommendItem.typeAdapter(gson);
    }
    if (BookworkinfoquestionItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BookworkinfoquestionItem.typeAdapter(gson);
    }
    if (RoomWorkInfoWork.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomWorkInfoWork.typeAdapter(gson);
    }
    if (WorkItemStudent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WorkItemStudent.typeAdapter(gson);
    }
    if (SpeakJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpeakJson.typeAdapter(gson);
    }
    if (SpeakJson.ContentBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpeakJson.ContentBean.typeAdapter(gson);
    }
    if (GetResultListJson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetResultListJson.typeAdapter(gson);
    }
    if (MinScore.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) MinScore.typeAdapter(gson);
    }
    // Several of these ifs start on the same line as the previous closing brace. Each is still an
    // independent if, and because every branch returns, the chain behaves like an else-if
    // sequence.
    if (IndexJson.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) IndexJson.typeAdapter(gson);
    }if (ChildInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ChildInfo.typeAdapter(gson);
    }if (Summary.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Summary.typeAdapter(gson);
    }if (RoomListItem.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RoomListItem.typeAdapter(gson);
    }if (Content.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Content.typeAdapter(gson);
    }if (GetresultlistreportListItem.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) GetresultlistreportListItem.typeAdapter(gson);
    }
    // Returning null is Gson's signal that this factory does not handle the type. Gson then tries
    // the next registered factory and, for an ordinary class, falls back to its reflective
    // adapter. Primitives, String, collections and any bean missing from the list all end up here.
    return null;
  }
}
