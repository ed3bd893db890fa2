/*
 * Registers RemoveConsumablesWorkerFactory in the worker factory map under the worker's fully
 * qualified class name. It also binds RemoveConsumablesEnqueuer wherever a BookshelfUserCleaner is
 * requested.
 */
package removal;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RemoveConsumablesWorkerModule {

    /**
     * The string key must equal the worker's class name exactly, or a lookup by that name will not
     * find this factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdemex.base.consumable.remove.RemoveConsumablesWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bindWorkerFactory(RemoveConsumablesWorkerFactory factory);

    /**
     * Clearing a user's bookshelf schedules the removal worker.
     */
    @Binds
    app.bookshelf3.BookshelfUserCleaner bindBookshelfUserCleaner(RemoveConsumablesEnqueuer enqueuer);

}
