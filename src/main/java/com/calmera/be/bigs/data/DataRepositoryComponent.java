/*
 * Declares for Dagger the graph that DaggerDataRepositoryComponent implements. It is built from
 * DataRepositoryModule and ApplicationModule, exposes the shared DataRepository, and has one
 * inject overload for each type that receives it.
 */
package com.calmera.be.bigs.data;

import com.calmera.be.bigs.injection.module.ApplicationModule;
import com.calmera.be.bigs.service.UpdateLocalScoreService;
import com.calmera.be.bigs.service.UpdateTicketService;
import com.calmera.be.bigs.service.UploadClassProcessService;
import com.calmera.be.bigs.service.UploadTimeProcessService;
import com.calmera.be.bigs.ui.book.BookAdapter;
import com.calmera.be.bigs.ui.book.DialogActivity;
import com.calmera.be.bigs.ui.gallery.ClassAdapter;
import com.calmera.be.bigs.ui.message.MessageAdapter;
import com.calmera.be.bigs.ui.speak.SpeakContentAdapter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {DataRepositoryModule.class, ApplicationModule.class})
public interface DataRepositoryComponent {

    DataRepository getDataManager();

    void inject(UpdateTicketService service);

    void inject(UploadClassProcessService service);

    void inject(UploadTimeProcessService service);

    void inject(UpdateLocalScoreService service);

    void inject(BookAdapter adapter);

    void inject(ClassAdapter adapter);

    void inject(SpeakContentAdapter adapter);

    void inject(DialogActivity activity);

    void inject(MessageAdapter adapter);
}
