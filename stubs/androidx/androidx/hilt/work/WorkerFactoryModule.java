// Stand-in for androidx.hilt:hilt-work 1.0.0-alpha (not served by any registry): the app has no
// Worker, so the module that BaseApplication_HiltComponents lists contributes nothing.
package androidx.hilt.work;

import dagger.Module;

/**
 * Empty here, unlike the library's module, which provides a HiltWorkerFactory.
 */
@Module
public abstract class WorkerFactoryModule {}
