package grit.galdemex.mod.di;

import app.consumable2.DeviceDao;

import com.galdemex.base.database.galdemex.AppDatabase;

import injection.Provisions;

import javax.inject.Provider;

public abstract class DeviceDaoProvider implements Provider {
  /**
   * The DAO comes from whichever AppDatabase instance the caller passes in.
   */
  public static DeviceDao provideInstance(AppDatabase appDatabase) {
    return Provisions.checkProvided(DatabaseModule.INSTANCE.provideDeviceDao(appDatabase));
  }
}
