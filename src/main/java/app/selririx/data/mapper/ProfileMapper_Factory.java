/*
 * Dagger factory for ProfileMapper. get() takes a Gson from the wrapped provider on every call and
 * passes it to the constructor through newInstance, so each call builds a fresh mapper.
 */
package app.selririx.data.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  private final Factory<Gson> gsonProvider;

  private ProfileMapper_Factory(Factory<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static ProfileMapper_Factory create(Factory<Gson> gsonProvider) {
    return new ProfileMapper_Factory(gsonProvider);
  }

  public static ProfileMapper newInstance(Gson gson) {
    return new ProfileMapper(gson);
  }
}
