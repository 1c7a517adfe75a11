/*
 * Fills InputFormActivity's injected fields through Dagger's MembersInjector. It holds one
 * Provider per dependency. For each injectMembers call it takes get() from every provider and
 * assigns each result to the matching activity field. The static inject methods each set one field
 * and can be called alone. None of the assignments depends on another.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.view;

import com.fenriria.heifersolver.view.input.view.animal_input.adapter.GroupOrStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PhysiologicalStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PregnancySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.SpeciesSpinnerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFormActivity_MembersInjector implements MembersInjector<InputFormActivity> {
    /**
     * Providers are kept rather than instances, so whether each get() returns a new or a shared
     * object is up to the Dagger component's bindings.
     */
    private final Provider<InputFormActivityLogic> activityLogicProvider;
    private final Provider<PhysiologicalStageSpinnerAdapter> physiologicalStageSpinnerAdapterProvider;
    private final Provider<PregnancySpinnerAdapter> pregnancySpinnerAdapterProvider;
    private final Provider<SpeciesSpinnerAdapter> speciesSpinnerAdapterProvider;
    private final Provider<GroupOrStageSpinnerAdapter> groupOrStageSpinnerAdapterProvider;

    public InputFormActivity_MembersInjector(Provider<InputFormActivityLogic> activityLogicProvider, Provider<PhysiologicalStageSpinnerAdapter> physiologicalStageSpinnerAdapterProvider, Provider<PregnancySpinnerAdapter> pregnancySpinnerAdapterProvider, Provider<SpeciesSpinnerAdapter> speciesSpinnerAdapterProvider, Provider<GroupOrStageSpinnerAdapter> groupOrStageSpinnerAdapterProvider) {
        this.activityLogicProvider = activityLogicProvider;
        this.physiologicalStageSpinnerAdapterProvider = physiologicalStageSpinnerAdapterProvider;
        this.pregnancySpinnerAdapterProvider = pregnancySpinnerAdapterProvider;
        this.speciesSpinnerAdapterProvider = speciesSpinnerAdapterProvider;
        this.groupOrStageSpinnerAdapterProvider = groupOrStageSpinnerAdapterProvider;
    }

    /**
     * Static factory that takes the same arguments in the same order as the constructor and only
     * wraps new.
     */
    public static MembersInjector<InputFormActivity> create(Provider<InputFormActivityLogic> activityLogicProvider, Provider<PhysiologicalStageSpinnerAdapter> physiologicalStageSpinnerAdapterProvider, Provider<PregnancySpinnerAdapter> pregnancySpinnerAdapterProvider, Provider<SpeciesSpinnerAdapter> speciesSpinnerAdapterProvider, Provider<GroupOrStageSpinnerAdapter> groupOrStageSpinnerAdapterProvider) {
        return new InputFormActivity_MembersInjector(activityLogicProvider, physiologicalStageSpinnerAdapterProvider, pregnancySpinnerAdapterProvider, speciesSpinnerAdapterProvider, groupOrStageSpinnerAdapterProvider);
    }

    @Override
    public void injectMembers(InputFormActivity instance) {
        // Every injectMembers call invokes get() on all five providers. Injecting the same
        // activity twice may therefore replace its objects, depending on scope.
        injectActivityLogic(instance, activityLogicProvider.get());
        injectPhysiologicalStageSpinnerAdapter(instance, physiologicalStageSpinnerAdapterProvider.get());
        injectPregnancySpinnerAdapter(instance, pregnancySpinnerAdapterProvider.get());
        injectSpeciesSpinnerAdapter(instance, speciesSpinnerAdapterProvider.get());
        injectGroupOrStageSpinnerAdapter(instance, groupOrStageSpinnerAdapterProvider.get());
    }

    public static void injectActivityLogic(InputFormActivity instance, InputFormActivityLogic activityLogic) {
        // Assigns the field directly, so activityLogic and the adapter fields must not be private
        // to be reachable from this class in the same package.
        instance.activityLogic = activityLogic;
    }

    public static void injectPhysiologicalStageSpinnerAdapter(InputFormActivity instance, PhysiologicalStageSpinnerAdapter physiologicalStageSpinnerAdapter) {
        instance.physiologicalStageSpinnerAdapter = physiologicalStageSpinnerAdapter;
    }

    public static void injectPregnancySpinnerAdapter(InputFormActivity instance, PregnancySpinnerAdapter pregnancySpinnerAdapter) {
        instance.pregnancySpinnerAdapter = pregnancySpinnerAdapter;
    }

    public static void injectSpeciesSpinnerAdapter(InputFormActivity instance, SpeciesSpinnerAdapter speciesSpinnerAdapter) {
        instance.speciesSpinnerAdapter = speciesSpinnerAdapter;
    }

    public static void injectGroupOrStageSpinnerAdapter(InputFormActivity instance, GroupOrStageSpinnerAdapter groupOrStageSpinnerAdapter) {
        instance.groupOrStageSpinnerAdapter = groupOrStageSpinnerAdapter;
    }
}
