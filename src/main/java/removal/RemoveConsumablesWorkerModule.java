package removal;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;

@dagger.Module
public interface RemoveConsumablesWorkerModule {

    /**
     * Exposes the factory under the wildcard worker-factory type that lookups use.
     */
    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bindWorkerFactory(RemoveConsumablesWorkerFactory factory);

}
