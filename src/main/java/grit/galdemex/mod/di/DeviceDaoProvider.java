/*
 * Gets DeviceDao from AppDatabase via DatabaseModule, throwing NullPointerException if the module
 * yields null; nothing is cached here.
 */
package grit.galdemex.mod.di;

import app.consumable2.DeviceDao;

import com.galdemex.base.database.galdemex.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DeviceDaoProvider implements Provider {
  public static DeviceDao provideInstance(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDeviceDao(appDatabase));
  }
}
