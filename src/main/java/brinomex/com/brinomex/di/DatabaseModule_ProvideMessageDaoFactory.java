/*
 * Obtains a MessageDataDAO: get() takes a CcDataBase from dataBaseProvider and hands it to
 * provideMessageDao, which delegates to the module INSTANCE and rejects a null DAO.
 */
package brinomex.com.brinomex.di;

import brinomex.com.brinomex.database.CcDataBase;
import brinomex.com.brinomex.database.MessageDataDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDataDAO> {
  public Provider<CcDataBase> dataBaseProvider;

  @Override
  public MessageDataDAO get() {
    return provideMessageDao(dataBaseProvider.get());
  }

  /**
   * Static, so a caller already holding the database can get the DAO without wiring
   * dataBaseProvider.
   */
  public static MessageDataDAO provideMessageDao(CcDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMessageDao(dataBase));
  }
}
