package unnamed

/** Provides a DTT stage's phase list view model, made by its view-model factory (AssignedProtocolViewModelModuleProvideFactory). */
class AssignedProtocolViewModelModule {
    fun provideAssignedProtocolViewModel(factory: AssignedProtocolViewModelFactory6): PhasesScreenViewModel =
        factory.create(PhasesScreenViewModel::class.java)
}
