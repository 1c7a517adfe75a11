/*
 * Fills the fragmentLogic field of an AnimalInputFragment for Dagger. injectMembers asks the
 * provider for an AnimalInputFragmentLogic on every call and hands it to the static
 * injectFragmentLogic, which writes the package-visible field directly. create is the static entry
 * point that wraps a given provider.
 */
package com.fenriria.heifersolver.view.create.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimalInputFragment_MembersInjector implements MembersInjector<AnimalInputFragment> {
  private final Provider<AnimalInputFragmentLogic> fragmentLogicProvider;

  public AnimalInputFragment_MembersInjector(
      Provider<AnimalInputFragmentLogic> fragmentLogicProvider) {
    this.fragmentLogicProvider = fragmentLogicProvider;
  }

  public static MembersInjector<AnimalInputFragment> create(
      Provider<AnimalInputFragmentLogic> fragmentLogicProvider) {
    return new AnimalInputFragment_MembersInjector(fragmentLogicProvider);
  }

  @Override
  public void injectMembers(AnimalInputFragment instance) {
    injectFragmentLogic(instance, fragmentLogicProvider.get());
  }

  public static void injectFragmentLogic(AnimalInputFragment instance,
      AnimalInputFragmentLogic fragmentLogic) {
    instance.fragmentLogic = fragmentLogic;
  }
}
