package app.selririx.data.mapper;

import com.google.gson.Gson;

import h6.c_2;

public final class ProfileMapper_Factory implements c_2 {
  private final c_2 gsonProvider;

  private ProfileMapper_Factory(c_2 gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call builds a new mapper and asks the provider for its Gson again.
   */
  @Override
  public ProfileMapper get() {
    return newInstance((Gson) gsonProvider.get());
  }

  public static ProfileMapper_Factory create(c_2 gsonProvider) {
    return new ProfileMapper_Factory(gsonProvider);
  }

  public static ProfileMapper newInstance(Gson gson) {
    return new ProfileMapper(gson);
  }
}
