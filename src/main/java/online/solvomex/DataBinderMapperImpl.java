/*
 * Turns Android layout resource ids and view tags into binding objects for one app's layouts. A
 * static table is filled once when the class loads. It maps each registered R.layout id to a
 * private constant numbered from 1. getDataBinder looks the id up, insists on a view tag, and
 * routes the constant to one of two switch methods in blocks of fifty; each case builds its
 * binding only when the tag equals one exact expected string. getLayoutId runs the other way,
 * turning a tag back into an R.layout id through reflection and the same table, which every method
 * here reads and none writes after the static block.
 */
package online.solvomex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbcFormBinding;
import unnamed.AppealTypesBinding;
import unnamed.ChecklistAnswerBinding;
import unnamed.ChecklistAnswerBinding4;
import unnamed.ChecklistAnswerButtonBinding;
import unnamed.FieldCardBinding;
import unnamed.FrameLayoutDataBinding;
import unnamed.IterationBinding;
import unnamed.LearningPhaseStimuliBindingImpl;
import unnamed.MainActivityBinding;
import unnamed.MaintenancePhaseChecklistAnswerBinding;
import unnamed.NestedNavigationBinding;
import unnamed.NestedNavigationBinding2;
import unnamed.StagesBinding2;
import unnamed.StagesBinding;
import unnamed.SentenceStructureSessionBinding;
import unnamed.ProtocolRunningBinding;
import unnamed.NestedNavigationFragmentBinding;
import unnamed.NestedScrollBinding;
import unnamed.PasswordRecoveryBinding;
import unnamed.PoliciesBinding;
import unnamed.PoliciesBindingImpl;
import unnamed.ProtocolAssignedShapingStageStageFragmentBinding;
import unnamed.ShapingStageStimulusBinding;
import unnamed.StimulusAttemptBinding;
import unnamed.ProtocolDetailBinding;
import unnamed.ProtocolDetailBinding2;
import unnamed.ProtocolStimulusBinding;
import unnamed.QuickActionFragmentBinding;
import unnamed.ScrollBinding;
import unnamed.ScrollContentBinding;
import unnamed.SentenceStructureProtocolStimulusBinding;
import unnamed.SentenceStructureResultFragmentBinding;
import unnamed.StimulusBinding2;
import unnamed.ProtocolStatusBinding;
import unnamed.SettingsFragmentBinding;
import unnamed.SettingsLanguageListFragmentBinding;
import unnamed.SettingsLanguageListItemBinding;
import unnamed.SignInFormBinding;
import unnamed.SimpleChecklistAnswerButtonBinding;
import unnamed.SimpleResultFragmentBinding;
import unnamed.StageChecklistAnswerBinding;
import unnamed.StageFragmentBinding;
import unnamed.StageStimuliBinding;
import unnamed.StageTitleBinding;
import unnamed.SimpleStageStimulusBinding;
import unnamed.TherapySessionBinding;
import unnamed.SingleTextBinding2;
import unnamed.StageButtonBinding;
import unnamed.ProtocolRunningBinding2;
import unnamed.StageItemBinding;
import unnamed.StageIterationsBinding;
import unnamed.StageButtonBinding2;
import unnamed.StimulusDividerBinding;
import unnamed.SynchronizationBinding;
import unnamed.WithoutDiscriminationStageChecklistAnswerBinding;
import unnamed.WithoutDiscriminationChecklistAnswerBinding;
import unnamed.WithoutDiscriminationIterationBinding;
import unnamed.NestedNavigationBinding3;
import unnamed.WithoutDiscriminationProtocolFragmentBinding;
import unnamed.WithoutDiscriminationResultFragmentBinding;
import unnamed.StimulusDescriptionBinding;
import unnamed.ProtocolSequenceBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Instances hold no fields of their own, so every instance behaves the same; all state lives in
 * the static table below. The LAYOUT_ constants are local keys, not resource ids. They start at 1
 * and run without gaps up to 70, and two things rely on that numbering: the `> 0` test for a
 * missing entry and the group arithmetic in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starting at 1 matters because SparseIntArray.get returns 0 for a key it does not hold. If 0
   * were a real constant, an unregistered layout would look exactly like a registered one and
   * would be routed into a switch.
   */
  private static final int LAYOUT_APPEALCREATEFRAGMENT = 1;

  private static final int LAYOUT_APPEALLISTFRAGMENT = 2;

  private static final int LAYOUT_AUTHPASSWORDRECOVERYFRAGMENT = 3;

  private static final int LAYOUT_AUTHPOLICIESFRAGMENT = 4;

  private static final int LAYOUT_AUTHSIGNINFRAGMENT = 5;

  private static final int LAYOUT_MAIN = 6;

  private static final int LAYOUT_PROTOCOLASSIGNEDCHAINRESULTRESULTFRAGMENT = 7;

  private static final int LAYOUT_PROTOCOLASSIGNEDCHAINSTAGEPASSAGESTIMULIFRAGMENT = 8;

  private static final int LAYOUT_PROTOCOLASSIGNEDCHAINSTAGESTAGEFRAGMENT = 9;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGEFRAGMENT = 10;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESFRAGMENT = 11;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESFRAGMENT = 12;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASEATTEMPT = 13;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASECHECKLISTANSWER = 14;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASEFIELD = 15;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASEFRAGMENT = 16;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASESTIMULI = 17;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASECHECKLISTANSWER = 18;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASEFRAGMENT = 19;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASEMAINTENANCESTIMULUS = 20;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASESTIMULI = 21;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESPHASE = 22;

  private static final int LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESSTAGE = 23;

  private static final int LAYOUT_PROTOCOLASSIGNEDMANDRESULTRESULTFRAGMENT = 24;

  private static final int LAYOUT_PROTOCOLASSIGNEDMANDSTAGEPASSAGESTIMULIFRAGMENT = 25;

  private static final int LAYOUT_PROTOCOLASSIGNEDMANDSTAGESTAGEFRAGMENT = 26;

  private static final int LAYOUT_PROTOCOLASSIGNEDPROTOCOLPROTOCOLFRAGMENT = 27;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLPROTOCOLFRAGMENT = 28;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLSTAGE = 29;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLSTIMULUS = 30;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTFRAGMENT = 31;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTITERATION = 32;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTSTAGE = 33;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTSTIMULUS = 34;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGEFRAGMENT = 35;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESATTEMPT = 36;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESCHECKLISTANSWER = 37;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESFRAGMENT = 38;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESSTAGE = 39;

  private static final int LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESSTIMULUS = 40;

  private static final int LAYOUT_PROTOCOLASSIGNEDSHAPINGRESULTRESULTFRAGMENT = 41;

  private static final int LAYOUT_PROTOCOLASSIGNEDSHAPINGSTAGEPASSAGESTIMULIFRAGMENT = 42;

  private static final int LAYOUT_PROTOCOLASSIGNEDSHAPINGSTAGESTAGEFRAGMENT = 43;

  private static final int LAYOUT_PROTOCOLASSIGNEDSHAPINGSTAGESTIMULUS = 44;

  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLERESULTRESULTFRAGMENT = 45;

  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGEFRAGMENT = 46;

  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESFRAGMENT = 47;

  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGE = 48;

  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGEATTEMPT = 49;

  /**
   * 50 is the last value that getBindingInFirstGroup handles, since (50 - 1) / 50 = 0. Renumbering
   * any constant around here moves its case from one group method to the other, so the switch
   * bodies must be kept in step.
   */
  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGECHECKLISTANSWER = 50;

  /**
   * 51 opens the second group, because (51 - 1) / 50 = 1. That is why its case sits in
   * getBindingInSecondGroup and not next to the value 50 in the first switch.
   */
  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGEFRAGMENT = 51;

  private static final int LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGESTIMULUS = 52;

  private static final int LAYOUT_PROTOCOLASSIGNEDSTIMULUSATTEMPT = 53;

  private static final int LAYOUT_PROTOCOLASSIGNEDSTIMULUSCHECKLISTANSWER = 54;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONPROTOCOLPROTOCOLFRAGMENT = 55;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONPROTOCOLSTIMULUS = 56;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONRESULTRESULTFRAGMENT = 57;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONRESULTRESULTITERATION = 58;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONRESULTRESULTSTIMULUS = 59;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGEFRAGMENT = 60;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGEATTEMPT = 61;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGECHECKLISTANSWER = 62;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGEFRAGMENT = 63;

  private static final int LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGESTIMULUS = 64;

  private static final int LAYOUT_QUICKACTIONFRAGMENT = 65;

  private static final int LAYOUT_SETTINGSFRAGMENT = 66;

  private static final int LAYOUT_SETTINGSLANGUAGELISTFRAGMENT = 67;

  private static final int LAYOUT_SETTINGSLANGUAGELISTITEM = 68;

  private static final int LAYOUT_SYNCHRONIZATION = 69;

  /**
   * 70 is the highest value and still gives (70 - 1) / 50 = 1, so the two group methods between
   * them reach every constant. A value of 101 or more would give group 2, match neither test in
   * getDataBinder, and end in null.
   */
  private static final int LAYOUT_UNDESIRABLEBEHAVIORCREATEFRAGMENT = 70;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The 70 is only the
   * starting capacity; SparseIntArray grows if more keys are put. Because the field is public and
   * static, getLayoutId, both getDataBinder overloads and any outside reader share this one table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // These puts run during class initialisation, before any method of this class can execute, so
    // a lookup never sees a half-filled table. Putting the same R.layout key twice would keep only
    // the later value, because SparseIntArray.put replaces an existing mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appeal_create_fragment, LAYOUT_APPEALCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appeal_list_fragment, LAYOUT_APPEALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_password_recovery_fragment, LAYOUT_AUTHPASSWORDRECOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_policies_fragment, LAYOUT_AUTHPOLICIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_sign_in_fragment, LAYOUT_AUTHSIGNINFRAGMENT);
    // Example of the mapping: after this line, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.main)
    // returns 6. getDataBinder turns 6 into group (6 - 1) / 50 = 0 and reaches the LAYOUT_MAIN
    // case in getBindingInFirstGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_chain_result_result_fragment, LAYOUT_PROTOCOLASSIGNEDCHAINRESULTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_chain_stage_passage_stimuli_fragment, LAYOUT_PROTOCOLASSIGNEDCHAINSTAGEPASSAGESTIMULIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_chain_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDCHAINSTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_fragment, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_fragment, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_checklist_answer, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASECHECKLISTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_field, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_fragment, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_stimuli, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASESTIMULI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_checklist_answer, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASECHECKLISTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_fragment, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_maintenance_stimulus, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASEMAINTENANCESTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_stimuli, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASESTIMULI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_dtt_stage_stages_stage, LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_mand_result_result_fragment, LAYOUT_PROTOCOLASSIGNEDMANDRESULTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_mand_stage_passage_stimuli_fragment, LAYOUT_PROTOCOLASSIGNEDMANDSTAGEPASSAGESTIMULIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_mand_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDMANDSTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_protocol_protocol_fragment, LAYOUT_PROTOCOLASSIGNEDPROTOCOLPROTOCOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_protocol_protocol_fragment, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLPROTOCOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_protocol_stage, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_protocol_stimulus, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLSTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_result_result_fragment, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_result_result_iteration, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTITERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_result_result_stage, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_result_result_stimulus, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTSTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_stage_stages_attempt, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_stage_stages_checklist_answer, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESCHECKLISTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_stage_stages_fragment, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_sentencestructure_stage_stages_stimulus, LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESSTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_shaping_result_result_fragment, LAYOUT_PROTOCOLASSIGNEDSHAPINGRESULTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_shaping_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDSHAPINGSTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_shaping_stage_stimulus, LAYOUT_PROTOCOLASSIGNEDSHAPINGSTAGESTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_result_result_fragment, LAYOUT_PROTOCOLASSIGNEDSIMPLERESULTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_stage_stages_fragment, LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_stage_stages_stage, LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_stage_stages_stage_attempt, LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGEATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_stage_stages_stage_checklist_answer, LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGECHECKLISTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_stage_stages_stage_fragment, LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_simple_stage_stages_stage_stimulus, LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGESTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_stimulus_attempt, LAYOUT_PROTOCOLASSIGNEDSTIMULUSATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_stimulus_checklist_answer, LAYOUT_PROTOCOLASSIGNEDSTIMULUSCHECKLISTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_protocol_protocol_fragment, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONPROTOCOLPROTOCOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_result_result_fragment, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONRESULTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_result_result_iteration, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONRESULTRESULTITERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_attempt, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGEATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_checklist_answer, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGECHECKLISTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_fragment, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_stimulus, LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGESTIMULUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quickaction_fragment, LAYOUT_QUICKACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_language_list_fragment, LAYOUT_SETTINGSLANGUAGELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_language_list_item, LAYOUT_SETTINGSLANGUAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synchronization, LAYOUT_SYNCHRONIZATION);
    // A layout left out of this block is invisible to the whole class, even if a switch case
    // exists for its constant. getDataBinder returns null for it without reading the tag, and
    // getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.undesirablebehavior_create_fragment, LAYOUT_UNDESIRABLEBEHAVIORCREATEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its single entry. Each caller gets its own
    // list, and changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the only dependency listed. Anything that walks this
    // mapper's dependencies therefore reaches that one mapper in addition to this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutId is an R.layout resource id; the table turns it into a local constant, or 0 when the
    // layout was never put in the static block. Example: R.layout.auth_sign_in_fragment yields 5.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered id skips the tag check entirely and falls to the null at the end. That null
    // tells the caller this mapper has no binding for the layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the group method, which compares it against the
      // expected string for the layout. A view inflated without a tag can't be matched to any
      // layout variant, so it is rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is thrown before any group is chosen. An untagged view with a registered layout
        // therefore fails with this generic RuntimeException, not with the per-layout
        // IllegalArgumentException from the switches.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids each
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: constant 27 gives (27 - 1) / 50 = 0 and goes to the first group; constant
      // 65 gives 64 / 50 = 1 and goes to the second. Subtracting 1 before dividing keeps 50 in
      // group 0 and puts 51 in group 1, matching where the cases live.
      if (group == 0) {
        // The bindingComponent, view and tag are passed through unchanged. The constant picks the
        // case, and the tag then only confirms or rejects the variant.
        return getBindingInFirstGroup(bindingComponent, view, localizedLayoutId, tag);
      }
      // A group of 2 or more passes neither test. With constants ending at 70 that can't happen
      // today, but such a value would simply reach the null below.
      if (group == 1) {
        // Constants 51 to 70 arrive here. Any of them that has no case in the second switch
        // returns null from its default, and that null is passed straight back to the caller.
        return getBindingInSecondGroup(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered ids and for any group number outside 0 and 1. A group method's own
    // null is returned directly and never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is examined, and only when the array is non-null and non-empty and
    // the layout is registered. The && operands are evaluated left to right, so views[0] is never
    // read for a null or empty array, and the table is consulted before any view is touched.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // The message matches the single-view overload, so an untagged root view fails the same way
      // through either entry point.
      throw new RuntimeException("view must have a tag");
    }
    // No binding is built in this overload. Every call that does not throw returns null, whether
    // or not the layout is registered.
    return null;
  }

  /**
   * Tags are "layout/<name>_0" or a qualified variant such as "layout-land/<name>_0"; a registered
   * layout is found by that name among R.layout's ids. Any other tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // start is one past the first '/', or 0 when the tag has no '/', since indexOf then returns
    // -1. For a "layout/" prefix the '/' is always at index 6, so start is 7. The null branch
    // keeps indexOf from being called on a null tag.
    int start = tag == null ? 0 : tag.indexOf('/') + 1;
    // Each guard rejects one malformed shape: a null tag; a prefix other than "layout/" or
    // "layout-"; a tag with no '/' at all, such as "layout-land" (start 0); or no '_' after the
    // '/', as in "layout/main", where lastIndexOf gives -1, which is below start 7. tag == null is
    // tested first, so startsWith never runs on null.
    if (tag == null || !(tag.startsWith("layout/") || tag.startsWith("layout-")) || start == 0
        || tag.lastIndexOf('_') < start) {
      return 0;
    }
    try {
      // The name runs from start up to the last '_', so underscores inside the name survive. In
      // "layout-land/auth_policies_fragment_0" the '/' is at index 11, start is 12, and the slice
      // is auth_policies_fragment. getField finds the public field of that name on R.layout, and
      // getInt(null) reads it as a static field to give the resource id.
      int id = R.layout.class.getField(tag.substring(start, tag.lastIndexOf('_'))).getInt(null);
      // Finding the field isn't enough: its id must also be in the table, so a layout in R.layout
      // that isn't registered here gives 0. Any suffix after the last '_' is accepted here, while
      // the group methods accept only "_0". Example: "layout/main_1" yields main's id here, yet
      // getDataBinder would throw for a view carrying that tag, and the same holds for
      // "layout-land/main_0".
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The bindings here notify their variables by number only, so no id has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // No table or lookup is consulted, so the result does not depend on localId.
    return null;
  }

  /**
   * Handles the constants from 1 to 50 that have a case. getDataBinder has already rejected a null
   * tag, but this method is public. A direct caller passing a null tag gets the matching case's
   * IllegalArgumentException rather than the RuntimeException, because "...".equals(null) is
   * false.
   */
  public final ViewDataBinding getBindingInFirstGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case follows one rule: build the binding only when the tag equals the exact expected
    // string, otherwise throw with the tag in the message. equals is called on the literal, so a
    // null tag, or a tag that isn't a String, never matches and never causes a
    // NullPointerException here.
    switch(localizedLayoutId) {
      case  LAYOUT_APPEALCREATEFRAGMENT: {
        // Example: a view tagged "layout/appeal_create_fragment_0" gets a new binding on each
        // call. A view tagged "layout-land/appeal_create_fragment_0" has no branch in this case
        // and reaches the throw below.
        if ("layout/appeal_create_fragment_0".equals(tag)) {
          return new AppealTypesBinding(bindingComponent, view);
        }
        // The message names the layout and echoes the received tag. A mismatch between the view
        // and the layout id asked for therefore shows both sides in the exception text.
        throw new IllegalArgumentException("The tag for appeal_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPEALLISTFRAGMENT: {
        if ("layout/appeal_list_fragment_0".equals(tag)) {
          return new FrameLayoutDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appeal_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHPASSWORDRECOVERYFRAGMENT: {
        if ("layout/auth_password_recovery_fragment_0".equals(tag)) {
          return new PasswordRecoveryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_password_recovery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHPOLICIESFRAGMENT: {
        // This layout accepts two tags: the "layout-land" variant builds PoliciesBinding and the
        // plain "layout" variant builds PoliciesBindingImpl. Both checks are exact equals on
        // different strings, so swapping their order would not change which binding a given tag
        // gets.
        if ("layout-land/auth_policies_fragment_0".equals(tag)) {
          return new PoliciesBinding(bindingComponent, view);
        }
        if ("layout/auth_policies_fragment_0".equals(tag)) {
          return new PoliciesBindingImpl(bindingComponent, view);
        }
        // Reached only when the tag is neither of the two variants above, for example a
        // "layout-port/auth_policies_fragment_0" tag. getLayoutId would still resolve that tag to
        // this layout's id.
        throw new IllegalArgumentException("The tag for auth_policies_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSIGNINFRAGMENT: {
        if ("layout/auth_sign_in_fragment_0".equals(tag)) {
          return new SignInFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_sign_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAIN: {
        // The name part here contains no underscore, so for "layout/main_0" getLayoutId slices
        // exactly main, and this case accepts only that one tag.
        if ("layout/main_0".equals(tag)) {
          return new MainActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDCHAINRESULTRESULTFRAGMENT: {
        if ("layout/protocol_assigned_chain_result_result_fragment_0".equals(tag)) {
          return new NestedScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_chain_result_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGEFRAGMENT: {
        if ("layout/protocol_assigned_dtt_stage_stage_fragment_0".equals(tag)) {
          return new NestedNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESFRAGMENT: {
        if ("layout/protocol_assigned_dtt_stage_stages_fragment_0".equals(tag)) {
          return new StagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESFRAGMENT: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_fragment_0".equals(tag)) {
          return new SentenceStructureSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASECHECKLISTANSWER: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_learning_phase_checklist_answer_0".equals(tag)) {
          return new ChecklistAnswerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_learning_phase_checklist_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASEFIELD: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_learning_phase_field_0".equals(tag)) {
          return new FieldCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_learning_phase_field is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASEFRAGMENT: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_learning_phase_fragment_0".equals(tag)) {
          return new ProtocolRunningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_learning_phase_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESLEARNINGPHASESTIMULI: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_learning_phase_stimuli_0".equals(tag)) {
          return new LearningPhaseStimuliBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_learning_phase_stimuli is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASECHECKLISTANSWER: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_maintenance_phase_checklist_answer_0".equals(tag)) {
          return new MaintenancePhaseChecklistAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_maintenance_phase_checklist_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASEFRAGMENT: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_maintenance_phase_fragment_0".equals(tag)) {
          return new ProtocolRunningBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_maintenance_phase_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASEMAINTENANCESTIMULUS: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_maintenance_phase_maintenance_stimulus_0".equals(tag)) {
          return new StimulusDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_maintenance_phase_maintenance_stimulus is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESPHASESMAINTENANCEPHASESTIMULI: {
        if ("layout/protocol_assigned_dtt_stage_stages_phases_maintenance_phase_stimuli_0".equals(tag)) {
          return new ProtocolStimulusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_phases_maintenance_phase_stimuli is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDDTTSTAGESTAGESSTAGE: {
        if ("layout/protocol_assigned_dtt_stage_stages_stage_0".equals(tag)) {
          return new StageButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_dtt_stage_stages_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDMANDRESULTRESULTFRAGMENT: {
        if ("layout/protocol_assigned_mand_result_result_fragment_0".equals(tag)) {
          return new ScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_mand_result_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDMANDSTAGEPASSAGESTIMULIFRAGMENT: {
        if ("layout/protocol_assigned_mand_stage_passage_stimuli_fragment_0".equals(tag)) {
          return new StageStimuliBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_mand_stage_passage_stimuli_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDMANDSTAGESTAGEFRAGMENT: {
        if ("layout/protocol_assigned_mand_stage_stage_fragment_0".equals(tag)) {
          return new StageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_mand_stage_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDPROTOCOLPROTOCOLFRAGMENT: {
        if ("layout/protocol_assigned_protocol_protocol_fragment_0".equals(tag)) {
          return new ProtocolDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_protocol_protocol_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLPROTOCOLFRAGMENT: {
        if ("layout/protocol_assigned_sentencestructure_protocol_protocol_fragment_0".equals(tag)) {
          return new ProtocolDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_protocol_protocol_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLSTAGE: {
        if ("layout/protocol_assigned_sentencestructure_protocol_stage_0".equals(tag)) {
          return new StageTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_protocol_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTUREPROTOCOLSTIMULUS: {
        if ("layout/protocol_assigned_sentencestructure_protocol_stimulus_0".equals(tag)) {
          return new SentenceStructureProtocolStimulusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_protocol_stimulus is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTFRAGMENT: {
        if ("layout/protocol_assigned_sentencestructure_result_result_fragment_0".equals(tag)) {
          return new SentenceStructureResultFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_result_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTITERATION: {
        if ("layout/protocol_assigned_sentencestructure_result_result_iteration_0".equals(tag)) {
          return new IterationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_result_result_iteration is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTSTAGE: {
        if ("layout/protocol_assigned_sentencestructure_result_result_stage_0".equals(tag)) {
          return new StageIterationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_result_result_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURERESULTRESULTSTIMULUS: {
        if ("layout/protocol_assigned_sentencestructure_result_result_stimulus_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_result_result_stimulus is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGEFRAGMENT: {
        if ("layout/protocol_assigned_sentencestructure_stage_stage_fragment_0".equals(tag)) {
          return new NestedNavigationFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_stage_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESATTEMPT: {
        if ("layout/protocol_assigned_sentencestructure_stage_stages_attempt_0".equals(tag)) {
          return new ChecklistAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_stage_stages_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESCHECKLISTANSWER: {
        if ("layout/protocol_assigned_sentencestructure_stage_stages_checklist_answer_0".equals(tag)) {
          return new ChecklistAnswerButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_stage_stages_checklist_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESFRAGMENT: {
        if ("layout/protocol_assigned_sentencestructure_stage_stages_fragment_0".equals(tag)) {
          return new ProtocolStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_stage_stages_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSENTENCESTRUCTURESTAGESTAGESSTIMULUS: {
        if ("layout/protocol_assigned_sentencestructure_stage_stages_stimulus_0".equals(tag)) {
          return new StimulusBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_sentencestructure_stage_stages_stimulus is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSHAPINGRESULTRESULTFRAGMENT: {
        if ("layout/protocol_assigned_shaping_result_result_fragment_0".equals(tag)) {
          return new ScrollContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_shaping_result_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSHAPINGSTAGESTAGEFRAGMENT: {
        if ("layout/protocol_assigned_shaping_stage_stage_fragment_0".equals(tag)) {
          return new ProtocolAssignedShapingStageStageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_shaping_stage_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSHAPINGSTAGESTIMULUS: {
        if ("layout/protocol_assigned_shaping_stage_stimulus_0".equals(tag)) {
          return new ShapingStageStimulusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_shaping_stage_stimulus is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLERESULTRESULTFRAGMENT: {
        if ("layout/protocol_assigned_simple_result_result_fragment_0".equals(tag)) {
          return new SimpleResultFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_result_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGEFRAGMENT: {
        if ("layout/protocol_assigned_simple_stage_stage_fragment_0".equals(tag)) {
          return new NestedNavigationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_stage_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESFRAGMENT: {
        if ("layout/protocol_assigned_simple_stage_stages_fragment_0".equals(tag)) {
          return new StagesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_stage_stages_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGE: {
        if ("layout/protocol_assigned_simple_stage_stages_stage_0".equals(tag)) {
          return new StageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_stage_stages_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGEATTEMPT: {
        if ("layout/protocol_assigned_simple_stage_stages_stage_attempt_0".equals(tag)) {
          return new StageChecklistAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_stage_stages_stage_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGECHECKLISTANSWER: {
        if ("layout/protocol_assigned_simple_stage_stages_stage_checklist_answer_0".equals(tag)) {
          // 50 is the last constant this switch handles. The next case, 51, is in
          // getBindingInSecondGroup, as the group arithmetic in getDataBinder requires.
          return new SimpleChecklistAnswerButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_stage_stages_stage_checklist_answer is invalid. Received: " + tag);
      }
      // The default covers every constant with no case here, including any value above 50 when
      // this method is called directly. It returns null instead of throwing, and getDataBinder
      // passes that null up unchanged.
      default:
        return null;
    }
  }

  /**
   * Handles constants 51 to 70 with the same tag rule as the first group. Each case compares
   * against its own literal, so a tag meant for another layout fails here even when that other
   * layout is registered.
   */
  public final ViewDataBinding getBindingInSecondGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Constant 51 lands here because (51 - 1) / 50 = 1. It is the first value past the fifty
      // handled by getBindingInFirstGroup.
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGEFRAGMENT: {
        if ("layout/protocol_assigned_simple_stage_stages_stage_fragment_0".equals(tag)) {
          // Each successful call constructs a fresh binding for the given view; nothing in this
          // class caches or reuses a binding between calls.
          return new TherapySessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_stage_stages_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSIMPLESTAGESTAGESSTAGESTIMULUS: {
        if ("layout/protocol_assigned_simple_stage_stages_stage_stimulus_0".equals(tag)) {
          return new SimpleStageStimulusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_simple_stage_stages_stage_stimulus is invalid. Received: " + tag);
      }
      // The two layouts in this case and the next have no family segment between
      // "protocol_assigned" and their last words. Their tags still follow the same
      // "layout/<name>_0" form as every other case in this switch.
      case  LAYOUT_PROTOCOLASSIGNEDSTIMULUSATTEMPT: {
        if ("layout/protocol_assigned_stimulus_attempt_0".equals(tag)) {
          return new StimulusAttemptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_stimulus_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDSTIMULUSCHECKLISTANSWER: {
        if ("layout/protocol_assigned_stimulus_checklist_answer_0".equals(tag)) {
          return new StageButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_stimulus_checklist_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONPROTOCOLPROTOCOLFRAGMENT: {
        if ("layout/protocol_assigned_withoutdiscrimination_protocol_protocol_fragment_0".equals(tag)) {
          return new WithoutDiscriminationProtocolFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_protocol_protocol_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONRESULTRESULTFRAGMENT: {
        if ("layout/protocol_assigned_withoutdiscrimination_result_result_fragment_0".equals(tag)) {
          return new WithoutDiscriminationResultFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_result_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONRESULTRESULTITERATION: {
        if ("layout/protocol_assigned_withoutdiscrimination_result_result_iteration_0".equals(tag)) {
          return new WithoutDiscriminationIterationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_result_result_iteration is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGEFRAGMENT: {
        if ("layout/protocol_assigned_withoutdiscrimination_stage_stage_fragment_0".equals(tag)) {
          return new NestedNavigationBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_stage_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGEATTEMPT: {
        if ("layout/protocol_assigned_withoutdiscrimination_stage_stage_stage_attempt_0".equals(tag)) {
          return new WithoutDiscriminationStageChecklistAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_stage_stage_stage_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGECHECKLISTANSWER: {
        if ("layout/protocol_assigned_withoutdiscrimination_stage_stage_stage_checklist_answer_0".equals(tag)) {
          return new WithoutDiscriminationChecklistAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_stage_stage_stage_checklist_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGEFRAGMENT: {
        if ("layout/protocol_assigned_withoutdiscrimination_stage_stage_stage_fragment_0".equals(tag)) {
          return new ProtocolSequenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_stage_stage_stage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLASSIGNEDWITHOUTDISCRIMINATIONSTAGESTAGESTAGESTIMULUS: {
        if ("layout/protocol_assigned_withoutdiscrimination_stage_stage_stage_stimulus_0".equals(tag)) {
          return new StimulusDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for protocol_assigned_withoutdiscrimination_stage_stage_stage_stimulus is invalid. Received: " + tag);
      }
      // From here to the end the constants run 65 to 70, and each still divides to group 1, so all
      // of them stay in this switch.
      case  LAYOUT_QUICKACTIONFRAGMENT: {
        if ("layout/quickaction_fragment_0".equals(tag)) {
          return new QuickActionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quickaction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLANGUAGELISTFRAGMENT: {
        if ("layout/settings_language_list_fragment_0".equals(tag)) {
          return new SettingsLanguageListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_language_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLANGUAGELISTITEM: {
        if ("layout/settings_language_list_item_0".equals(tag)) {
          return new SettingsLanguageListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_language_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SYNCHRONIZATION: {
        if ("layout/synchronization_0".equals(tag)) {
          return new SynchronizationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for synchronization is invalid. Received: " + tag);
      }
      // Constant 70, the highest value, closes the second group. A new layout numbered 71 would
      // still give (71 - 1) / 50 = 1 and would need its case added in this switch.
      case  LAYOUT_UNDESIRABLEBEHAVIORCREATEFRAGMENT: {
        if ("layout/undesirablebehavior_create_fragment_0".equals(tag)) {
          return new AbcFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for undesirablebehavior_create_fragment is invalid. Received: " + tag);
      }
      // Values from 1 to 50 that reach this method directly, and any value with no case, return
      // null here rather than throwing.
      default:
        return null;
    }
  }
}
