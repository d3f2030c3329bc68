package online.solvomex.data.source.local;

import androidx.room.InvalidationTracker;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import unnamed.AppealDao;
import unnamed.AssignedAnswerDao;
import unnamed.AssignedDaySessionDao;
import unnamed.AssignedDaySessionStimulusStateDao;
import unnamed.AssignedDttDaySessionStimulusStateDao;
import unnamed.AssignedDttDaySessionStimulusStateDao_Impl;
import unnamed.AssignedDttSessionStimulusStateDao;
import unnamed.AssignedDttSessionStimulusStateDao_Impl;
import unnamed.AssignedGroupStateDao;
import unnamed.AssignedGroupStateDao_Impl;
import unnamed.AssignedProtocolDao;
import unnamed.AssignedProtocolDao_Impl;
import unnamed.AssignedProtocolStatusDao;
import unnamed.AssignedProtocolStatusDao_Impl;
import unnamed.AssignedSentenceStructureDaySessionStimulusStateDao;
import unnamed.AssignedSentenceStructureDaySessionStimulusStateDao_Impl;
import unnamed.AssignedSentenceStructureSessionStageStateDao;
import unnamed.AssignedSentenceStructureSessionStageStateDao_Impl;
import unnamed.AssignedSentenceStructureSessionStimulusStateDao;
import unnamed.AssignedSentenceStructureSessionStimulusStateDao_Impl;
import unnamed.AssignedSentenceStructureStageStateDao;
import unnamed.AssignedSentenceStructureStageStateDao_Impl;
import unnamed.AssignedSentenceStructureStimulusStateDao;
import unnamed.AssignedSentenceStructureStimulusStateDao_Impl;
import unnamed.AssignedSessionDao;
import unnamed.AssignedSessionDao_Impl;
import unnamed.AssignedSessionStageStateDao;
import unnamed.AssignedSessionStageStateDao_Impl;
import unnamed.AssignedShapingSessionStateDao;
import unnamed.AssignedShapingSessionStateDao_Impl;
import unnamed.AssignedShapingTargetStimulusStateDao;
import unnamed.AssignedShapingTargetStimulusStateDao_Impl;
import unnamed.AssignedSimpleSessionStimulusStateDao;
import unnamed.AssignedSimpleSessionStimulusStateDao_Impl;
import unnamed.AssignedSimpleVirtualStageDao;
import unnamed.AssignedSimpleVirtualStageDao_Impl;
import unnamed.AssignedSimpleVirtualStageStimulusDao;
import unnamed.AssignedSimpleVirtualStageStimulusDao_Impl;
import unnamed.AssignedStageDao;
import unnamed.AssignedStageDao_Impl;
import unnamed.AssignedStimulusDao;
import unnamed.AssignedStimulusDao_Impl;
import unnamed.AssignedStimulusStateDao;
import unnamed.AssignedStimulusStateDao_Impl;
import unnamed.AssignedVcdSessionBlockDao;
import unnamed.AssignedVcdSessionBlockDao_Impl;
import unnamed.AssignedVcdSessionDao;
import unnamed.AssignedVcdSessionDao_Impl;
import unnamed.AssignedVcdSessionStateDao;
import unnamed.AssignedVcdSessionStateDao_Impl;
import unnamed.AssignedWithoutDiscriminationDaySessionStimulusStateDao;
import unnamed.AssignedWithoutDiscriminationDaySessionStimulusStateDao_Impl;
import unnamed.AssignedWithoutDiscriminationSessionStimulusStateDao;
import unnamed.AssignedWithoutDiscriminationSessionStimulusStateDao_Impl;
import unnamed.AssignedWithoutDiscriminationStimulusStateDao;
import unnamed.BidCommentDao;
import unnamed.BidCommentDao_Impl;
import unnamed.BidDao;
import unnamed.BidDao_Impl;
import unnamed.ChecklistDao;
import unnamed.DayMensurationDao;
import unnamed.DttPhaseMasteringConditionDao;
import unnamed.DttPhaseSettingsDao;
import unnamed.GlobalStimulusDao;
import unnamed.GroupDao;
import unnamed.IntervalDao;
import unnamed.LevelDao;
import unnamed.PhaseDao;
import unnamed.PhaseTypeDao;
import unnamed.PromptDao;
import unnamed.ProtocolDao;
import unnamed.SentenceStructureMasteringConditionDao;
import unnamed.ShapingMasteringConditionDao;
import unnamed.ShapingTargetStimulusDao;
import unnamed.ShapingTargetStimulusDao_Impl;
import unnamed.SkillFieldDao;
import unnamed.SkillFieldDao_Impl;
import unnamed.StageDao;
import unnamed.StageDao_Impl;
import unnamed.StimulusDao;
import unnamed.StimulusDao_Impl;
import unnamed.StimulusStateDao;
import unnamed.StimulusStateDao_Impl;
import unnamed.SynchronizationCounterDao;
import unnamed.SynchronizationLogDao;
import unnamed.SynchronizationProcessDao;
import unnamed.SynchronizationRequestDao;
import unnamed.SynchronizationRequestDao_Impl;
import unnamed.UndesirableBehaviorDao;
import unnamed.UndesirableBehaviorDao_Impl;
import unnamed.UserClientCuratorDao;
import unnamed.UserClientCuratorDao_Impl;
import unnamed.UserClientDao;
import unnamed.UserClientDao_Impl;
import unnamed.UserClientSearchDao;
import unnamed.UserClientSearchDao_Impl;
import unnamed.UserClientTherapistDao;
import unnamed.UserClientTherapistDao_Impl;
import unnamed.UserClinicalCenterDao;
import unnamed.UserCuratorDao;
import unnamed.UserDao;
import unnamed.UserDao_Impl;
import unnamed.UserTherapistDao;
import unnamed.UserTherapistDao_Impl;
import unnamed.VcdPhaseMasteringConditionDao;
import unnamed.VcdPhaseMasteringConditionDao_Impl;
import unnamed.VirtualStageDao;
import unnamed.WithoutDiscriminationMasteringConditionDao;
import unnamed.WithoutDiscriminationMasteringConditionDao_Impl;

/**
 * Concrete ABADatabase that holds one DAO object per database instance, each built on first
 * request and bound to this database, and tells Room which tables, FTS shadow tables and views its
 * change tracker watches.
 */
public final class ABADatabase_Impl extends ABADatabase {
  /**
   * Each DAO field starts null and is filled by its accessor on first use. The fields are volatile
   * because the accessors read them outside any lock; without volatile, another thread could see a
   * non-null reference to a DAO whose constructor has not finished.
   */
  public volatile AssignedSentenceStructureStageStateDao _assignedSentenceStructureStageStateDao;

  public volatile AssignedSentenceStructureStimulusStateDao _assignedSentenceStructureStimulusStateDao;

  public volatile AssignedSessionDao _assignedSessionDao;

  public volatile AssignedSessionStageStateDao _assignedSessionStageStateDao;

  public volatile AssignedShapingSessionStateDao _assignedShapingSessionStateDao;

  public volatile AssignedShapingTargetStimulusStateDao _assignedShapingTargetStimulusStateDao;

  public volatile AssignedSimpleSessionStimulusStateDao _assignedSimpleSessionStimulusStateDao;

  public volatile AssignedSimpleVirtualStageDao _assignedSimpleVirtualStageDao;

  public volatile AssignedSimpleVirtualStageStimulusDao _assignedSimpleVirtualStageStimulusDao;

  public volatile AssignedStageDao _assignedStageDao;

  public volatile AssignedStimulusDao _assignedStimulusDao;

  public volatile AssignedStimulusStateDao _assignedStimulusStateDao;

  public volatile AssignedVcdSessionBlockDao _assignedVcdSessionBlockDao;

  public volatile AssignedVcdSessionDao _assignedVcdSessionDao;

  public volatile AssignedVcdSessionStateDao _assignedVcdSessionStateDao;

  public volatile AssignedWithoutDiscriminationDaySessionStimulusStateDao _assignedWithoutDiscriminationDaySessionStimulusStateDao;

  public volatile AssignedWithoutDiscriminationSessionStimulusStateDao _assignedWithoutDiscriminationSessionStimulusStateDao;

  public volatile DayMensurationDao _dayMensurationDao;

  public volatile AssignedWithoutDiscriminationStimulusStateDao _assignedWithoutDiscriminationStimulusStateDao;

  public volatile ChecklistDao _checklistDao;

  public volatile DttPhaseMasteringConditionDao _dttPhaseMasteringConditionDao;

  public volatile DttPhaseSettingsDao _dttPhaseSettingsDao;

  public volatile GlobalStimulusDao _globalStimulusDao;

  public volatile GroupDao _groupDao;

  public volatile IntervalDao _intervalDao;

  public volatile LevelDao _levelDao;

  public volatile PhaseDao _phaseDao;

  public volatile PhaseTypeDao _phaseTypeDao;

  public volatile VirtualStageDao _virtualStageDao;

  public volatile PromptDao _promptDao;

  public volatile ProtocolDao _protocolDao;

  public volatile SentenceStructureMasteringConditionDao _sentenceStructureMasteringConditionDao;

  public volatile ShapingMasteringConditionDao _shapingMasteringConditionDao;

  public volatile ShapingTargetStimulusDao _shapingTargetStimulusDao;

  public volatile SkillFieldDao _skillFieldDao;

  public volatile StageDao _stageDao;

  public volatile StimulusDao _stimulusDao;

  public volatile AppealDao _appealDao;

  public volatile StimulusStateDao _stimulusStateDao;

  public volatile UndesirableBehaviorDao _undesirableBehaviorDao;

  public volatile VcdPhaseMasteringConditionDao _vcdPhaseMasteringConditionDao;

  public volatile BidCommentDao _bidCommentDao;

  public volatile WithoutDiscriminationMasteringConditionDao _withoutDiscriminationMasteringConditionDao;

  public volatile BidDao _bidDao;

  public volatile SynchronizationCounterDao _synchronizationCounterDao;

  public volatile AssignedAnswerDao _assignedAnswerDao;

  public volatile SynchronizationLogDao _synchronizationLogDao;

  public volatile AssignedDttDaySessionStimulusStateDao _assignedDttDaySessionStimulusStateDao;

  public volatile SynchronizationProcessDao _synchronizationProcessDao;

  public volatile AssignedDttSessionStimulusStateDao _assignedDttSessionStimulusStateDao;

  public volatile SynchronizationRequestDao _synchronizationRequestDao;

  public volatile AssignedDaySessionDao _assignedDaySessionDao;

  public volatile UserClientCuratorDao _userClientCuratorDao;

  public volatile AssignedDaySessionStimulusStateDao _assignedDaySessionStimulusStateDao;

  public volatile UserClientDao _userClientDao;

  public volatile AssignedGroupStateDao _assignedGroupStateDao;

  public volatile UserClientSearchDao _userClientSearchDao;

  public volatile AssignedProtocolDao _assignedProtocolDao;

  public volatile UserClientTherapistDao _userClientTherapistDao;

  public volatile AssignedProtocolStatusDao _assignedProtocolStatusDao;

  public volatile UserClinicalCenterDao _userClinicalCenterDao;

  public volatile AssignedSentenceStructureDaySessionStimulusStateDao _assignedSentenceStructureDaySessionStimulusStateDao;

  public volatile UserCuratorDao _userCuratorDao;

  public volatile AssignedSentenceStructureSessionStageStateDao _assignedSentenceStructureSessionStageStateDao;

  public volatile UserDao _userDao;

  public volatile AssignedSentenceStructureSessionStimulusStateDao _assignedSentenceStructureSessionStimulusStateDao;

  public volatile UserTherapistDao _userTherapistDao;

  /**
   * Lazily creates the DAO with double-checked locking: at most one instance per database object,
   * and no locking once it exists. The other accessors below repeat this pattern unchanged.
   */
  @Override
  public AssignedDttDaySessionStimulusStateDao assignedDttDaySessionStimulusStateDao() {
    // Fast path: a plain volatile read with no lock. Nothing in this class sets a DAO field back
    // to null, so once this is non-null every later call returns here.
    if (_assignedDttDaySessionStimulusStateDao != null) {
      return _assignedDttDaySessionStimulusStateDao;
    } else {
      // The lock is the database object itself, so all accessors share one monitor. Creating one
      // DAO briefly blocks creating any other, and any code that synchronizes on this database
      // object contends with them too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited. Without this check two instances could be built, and callers could end up
        // holding different DAO objects.
        if(_assignedDttDaySessionStimulusStateDao == null) {
          // The DAO gets this database, so all of its queries run on this instance's connection
          // and are seen by this instance's invalidation tracker.
          _assignedDttDaySessionStimulusStateDao = new AssignedDttDaySessionStimulusStateDao_Impl(this);
        }
        // Returned inside the lock so the value read is the one this thread or the earlier holder
        // stored.
        return _assignedDttDaySessionStimulusStateDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern; the first call constructs the DAO and later calls reuse it.
   */
  @Override
  public ShapingTargetStimulusDao shapingTargetStimulusDao() {
    if (_shapingTargetStimulusDao != null) {
      return _shapingTargetStimulusDao;
    } else {
      synchronized(this) {
        if(_shapingTargetStimulusDao == null) {
          _shapingTargetStimulusDao = new ShapingTargetStimulusDao_Impl(this);
        }
        return _shapingTargetStimulusDao;
      }
    }
  }

  @Override
  public AssignedDttSessionStimulusStateDao assignedDttSessionStimulusStateDao() {
    if (_assignedDttSessionStimulusStateDao != null) {
      return _assignedDttSessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedDttSessionStimulusStateDao == null) {
          _assignedDttSessionStimulusStateDao = new AssignedDttSessionStimulusStateDao_Impl(this);
        }
        return _assignedDttSessionStimulusStateDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern; the instance lives as long as this database object.
   */
  @Override
  public SkillFieldDao skillFieldDao() {
    if (_skillFieldDao != null) {
      return _skillFieldDao;
    } else {
      synchronized(this) {
        if(_skillFieldDao == null) {
          _skillFieldDao = new SkillFieldDao_Impl(this);
        }
        return _skillFieldDao;
      }
    }
  }

  @Override
  public AssignedGroupStateDao assignedGroupStateDao() {
    if (_assignedGroupStateDao != null) {
      return _assignedGroupStateDao;
    } else {
      synchronized(this) {
        if(_assignedGroupStateDao == null) {
          _assignedGroupStateDao = new AssignedGroupStateDao_Impl(this);
        }
        return _assignedGroupStateDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as the accessors above.
   */
  @Override
  public StageDao stageDao() {
    if (_stageDao != null) {
      return _stageDao;
    } else {
      synchronized(this) {
        if(_stageDao == null) {
          _stageDao = new StageDao_Impl(this);
        }
        return _stageDao;
      }
    }
  }

  @Override
  public AssignedProtocolDao assignedProtocolDao() {
    if (_assignedProtocolDao != null) {
      return _assignedProtocolDao;
    } else {
      synchronized(this) {
        if(_assignedProtocolDao == null) {
          _assignedProtocolDao = new AssignedProtocolDao_Impl(this);
        }
        return _assignedProtocolDao;
      }
    }
  }

  @Override
  public StimulusDao stimulusDao() {
    if (_stimulusDao != null) {
      return _stimulusDao;
    } else {
      synchronized(this) {
        if(_stimulusDao == null) {
          _stimulusDao = new StimulusDao_Impl(this);
        }
        return _stimulusDao;
      }
    }
  }

  @Override
  public AssignedProtocolStatusDao assignedProtocolStatusDao() {
    if (_assignedProtocolStatusDao != null) {
      return _assignedProtocolStatusDao;
    } else {
      synchronized(this) {
        if(_assignedProtocolStatusDao == null) {
          _assignedProtocolStatusDao = new AssignedProtocolStatusDao_Impl(this);
        }
        return _assignedProtocolStatusDao;
      }
    }
  }

  @Override
  public StimulusStateDao stimulusStateDao() {
    if (_stimulusStateDao != null) {
      return _stimulusStateDao;
    } else {
      synchronized(this) {
        if(_stimulusStateDao == null) {
          _stimulusStateDao = new StimulusStateDao_Impl(this);
        }
        return _stimulusStateDao;
      }
    }
  }

  @Override
  public AssignedSentenceStructureDaySessionStimulusStateDao assignedSentenceStructureDaySessionStimulusStateDao() {
    if (_assignedSentenceStructureDaySessionStimulusStateDao != null) {
      return _assignedSentenceStructureDaySessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureDaySessionStimulusStateDao == null) {
          _assignedSentenceStructureDaySessionStimulusStateDao = new AssignedSentenceStructureDaySessionStimulusStateDao_Impl(this);
        }
        return _assignedSentenceStructureDaySessionStimulusStateDao;
      }
    }
  }

  @Override
  public VcdPhaseMasteringConditionDao vcdPhaseMasteringConditionDao() {
    if (_vcdPhaseMasteringConditionDao != null) {
      return _vcdPhaseMasteringConditionDao;
    } else {
      synchronized(this) {
        if(_vcdPhaseMasteringConditionDao == null) {
          _vcdPhaseMasteringConditionDao = new VcdPhaseMasteringConditionDao_Impl(this);
        }
        return _vcdPhaseMasteringConditionDao;
      }
    }
  }

  @Override
  public AssignedSentenceStructureSessionStageStateDao assignedSentenceStructureSessionStageStateDao() {
    if (_assignedSentenceStructureSessionStageStateDao != null) {
      return _assignedSentenceStructureSessionStageStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureSessionStageStateDao == null) {
          _assignedSentenceStructureSessionStageStateDao = new AssignedSentenceStructureSessionStageStateDao_Impl(this);
        }
        return _assignedSentenceStructureSessionStageStateDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern; concurrent first calls still yield one shared instance.
   */
  @Override
  public SynchronizationRequestDao synchronizationRequestDao() {
    if (_synchronizationRequestDao != null) {
      return _synchronizationRequestDao;
    } else {
      synchronized(this) {
        if(_synchronizationRequestDao == null) {
          _synchronizationRequestDao = new SynchronizationRequestDao_Impl(this);
        }
        return _synchronizationRequestDao;
      }
    }
  }

  @Override
  public AssignedSentenceStructureSessionStimulusStateDao assignedSentenceStructureSessionStimulusStateDao() {
    if (_assignedSentenceStructureSessionStimulusStateDao != null) {
      return _assignedSentenceStructureSessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureSessionStimulusStateDao == null) {
          _assignedSentenceStructureSessionStimulusStateDao = new AssignedSentenceStructureSessionStimulusStateDao_Impl(this);
        }
        return _assignedSentenceStructureSessionStimulusStateDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as the accessors above.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AssignedSentenceStructureStageStateDao assignedSentenceStructureStageStateDao() {
    if (_assignedSentenceStructureStageStateDao != null) {
      return _assignedSentenceStructureStageStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureStageStateDao == null) {
          _assignedSentenceStructureStageStateDao = new AssignedSentenceStructureStageStateDao_Impl(this);
        }
        return _assignedSentenceStructureStageStateDao;
      }
    }
  }

  @Override
  public UndesirableBehaviorDao undesirableBehaviorDao() {
    if (_undesirableBehaviorDao != null) {
      return _undesirableBehaviorDao;
    } else {
      synchronized(this) {
        if(_undesirableBehaviorDao == null) {
          _undesirableBehaviorDao = new UndesirableBehaviorDao_Impl(this);
        }
        return _undesirableBehaviorDao;
      }
    }
  }

  @Override
  public AssignedSentenceStructureStimulusStateDao assignedSentenceStructureStimulusStateDao() {
    if (_assignedSentenceStructureStimulusStateDao != null) {
      return _assignedSentenceStructureStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureStimulusStateDao == null) {
          _assignedSentenceStructureStimulusStateDao = new AssignedSentenceStructureStimulusStateDao_Impl(this);
        }
        return _assignedSentenceStructureStimulusStateDao;
      }
    }
  }

  @Override
  public UserTherapistDao userTherapistDao() {
    if (_userTherapistDao != null) {
      return _userTherapistDao;
    } else {
      synchronized(this) {
        if(_userTherapistDao == null) {
          _userTherapistDao = new UserTherapistDao_Impl(this);
        }
        return _userTherapistDao;
      }
    }
  }

  @Override
  public AssignedSessionDao assignedSessionDao() {
    if (_assignedSessionDao != null) {
      return _assignedSessionDao;
    } else {
      synchronized(this) {
        if(_assignedSessionDao == null) {
          _assignedSessionDao = new AssignedSessionDao_Impl(this);
        }
        return _assignedSessionDao;
      }
    }
  }

  @Override
  public WithoutDiscriminationMasteringConditionDao withoutDiscriminationMasteringConditionDao() {
    if (_withoutDiscriminationMasteringConditionDao != null) {
      return _withoutDiscriminationMasteringConditionDao;
    } else {
      synchronized(this) {
        if(_withoutDiscriminationMasteringConditionDao == null) {
          _withoutDiscriminationMasteringConditionDao = new WithoutDiscriminationMasteringConditionDao_Impl(this);
        }
        return _withoutDiscriminationMasteringConditionDao;
      }
    }
  }

  @Override
  public AssignedSessionStageStateDao assignedSessionStageStateDao() {
    if (_assignedSessionStageStateDao != null) {
      return _assignedSessionStageStateDao;
    } else {
      synchronized(this) {
        if(_assignedSessionStageStateDao == null) {
          _assignedSessionStageStateDao = new AssignedSessionStageStateDao_Impl(this);
        }
        return _assignedSessionStageStateDao;
      }
    }
  }

  @Override
  public AssignedShapingSessionStateDao assignedShapingSessionStateDao() {
    if (_assignedShapingSessionStateDao != null) {
      return _assignedShapingSessionStateDao;
    } else {
      synchronized(this) {
        if(_assignedShapingSessionStateDao == null) {
          _assignedShapingSessionStateDao = new AssignedShapingSessionStateDao_Impl(this);
        }
        return _assignedShapingSessionStateDao;
      }
    }
  }

  @Override
  public AssignedShapingTargetStimulusStateDao assignedShapingTargetStimulusStateDao() {
    if (_assignedShapingTargetStimulusStateDao != null) {
      return _assignedShapingTargetStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedShapingTargetStimulusStateDao == null) {
          _assignedShapingTargetStimulusStateDao = new AssignedShapingTargetStimulusStateDao_Impl(this);
        }
        return _assignedShapingTargetStimulusStateDao;
      }
    }
  }

  @Override
  public AssignedSimpleSessionStimulusStateDao assignedSimpleSessionStimulusStateDao() {
    if (_assignedSimpleSessionStimulusStateDao != null) {
      return _assignedSimpleSessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedSimpleSessionStimulusStateDao == null) {
          _assignedSimpleSessionStimulusStateDao = new AssignedSimpleSessionStimulusStateDao_Impl(this);
        }
        return _assignedSimpleSessionStimulusStateDao;
      }
    }
  }

  @Override
  public AssignedSimpleVirtualStageDao assignedSimpleVirtualStageDao() {
    if (_assignedSimpleVirtualStageDao != null) {
      return _assignedSimpleVirtualStageDao;
    } else {
      synchronized(this) {
        if(_assignedSimpleVirtualStageDao == null) {
          _assignedSimpleVirtualStageDao = new AssignedSimpleVirtualStageDao_Impl(this);
        }
        return _assignedSimpleVirtualStageDao;
      }
    }
  }

  @Override
  public AssignedSimpleVirtualStageStimulusDao assignedSimpleVirtualStageStimulusDao() {
    if (_assignedSimpleVirtualStageStimulusDao != null) {
      return _assignedSimpleVirtualStageStimulusDao;
    } else {
      synchronized(this) {
        if(_assignedSimpleVirtualStageStimulusDao == null) {
          _assignedSimpleVirtualStageStimulusDao = new AssignedSimpleVirtualStageStimulusDao_Impl(this);
        }
        return _assignedSimpleVirtualStageStimulusDao;
      }
    }
  }

  @Override
  public AssignedStageDao assignedStageDao() {
    if (_assignedStageDao != null) {
      return _assignedStageDao;
    } else {
      synchronized(this) {
        if(_assignedStageDao == null) {
          _assignedStageDao = new AssignedStageDao_Impl(this);
        }
        return _assignedStageDao;
      }
    }
  }

  @Override
  public AssignedStimulusDao assignedStimulusDao() {
    if (_assignedStimulusDao != null) {
      return _assignedStimulusDao;
    } else {
      synchronized(this) {
        if(_assignedStimulusDao == null) {
          _assignedStimulusDao = new AssignedStimulusDao_Impl(this);
        }
        return _assignedStimulusDao;
      }
    }
  }

  @Override
  public AssignedStimulusStateDao assignedStimulusStateDao() {
    if (_assignedStimulusStateDao != null) {
      return _assignedStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedStimulusStateDao == null) {
          _assignedStimulusStateDao = new AssignedStimulusStateDao_Impl(this);
        }
        return _assignedStimulusStateDao;
      }
    }
  }

  @Override
  public AssignedVcdSessionBlockDao assignedVcdSessionBlockDao() {
    if (_assignedVcdSessionBlockDao != null) {
      return _assignedVcdSessionBlockDao;
    } else {
      synchronized(this) {
        if(_assignedVcdSessionBlockDao == null) {
          _assignedVcdSessionBlockDao = new AssignedVcdSessionBlockDao_Impl(this);
        }
        return _assignedVcdSessionBlockDao;
      }
    }
  }

  @Override
  public AssignedVcdSessionDao assignedVcdSessionDao() {
    if (_assignedVcdSessionDao != null) {
      return _assignedVcdSessionDao;
    } else {
      synchronized(this) {
        if(_assignedVcdSessionDao == null) {
          _assignedVcdSessionDao = new AssignedVcdSessionDao_Impl(this);
        }
        return _assignedVcdSessionDao;
      }
    }
  }

  @Override
  public AssignedVcdSessionStateDao assignedVcdSessionStateDao() {
    if (_assignedVcdSessionStateDao != null) {
      return _assignedVcdSessionStateDao;
    } else {
      synchronized(this) {
        if(_assignedVcdSessionStateDao == null) {
          _assignedVcdSessionStateDao = new AssignedVcdSessionStateDao_Impl(this);
        }
        return _assignedVcdSessionStateDao;
      }
    }
  }

  @Override
  public BidCommentDao bidCommentDao() {
    if (_bidCommentDao != null) {
      return _bidCommentDao;
    } else {
      synchronized(this) {
        if(_bidCommentDao == null) {
          _bidCommentDao = new BidCommentDao_Impl(this);
        }
        return _bidCommentDao;
      }
    }
  }

  @Override
  public BidDao bidDao() {
    if (_bidDao != null) {
      return _bidDao;
    } else {
      synchronized(this) {
        if(_bidDao == null) {
          _bidDao = new BidDao_Impl(this);
        }
        return _bidDao;
      }
    }
  }

  @Override
  public AssignedWithoutDiscriminationDaySessionStimulusStateDao assignedWithoutDiscriminationDaySessionStimulusStateDao() {
    if (_assignedWithoutDiscriminationDaySessionStimulusStateDao != null) {
      return _assignedWithoutDiscriminationDaySessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedWithoutDiscriminationDaySessionStimulusStateDao == null) {
          _assignedWithoutDiscriminationDaySessionStimulusStateDao = new AssignedWithoutDiscriminationDaySessionStimulusStateDao_Impl(this);
        }
        return _assignedWithoutDiscriminationDaySessionStimulusStateDao;
      }
    }
  }

  @Override
  public AssignedWithoutDiscriminationSessionStimulusStateDao assignedWithoutDiscriminationSessionStimulusStateDao() {
    if (_assignedWithoutDiscriminationSessionStimulusStateDao != null) {
      return _assignedWithoutDiscriminationSessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedWithoutDiscriminationSessionStimulusStateDao == null) {
          _assignedWithoutDiscriminationSessionStimulusStateDao = new AssignedWithoutDiscriminationSessionStimulusStateDao_Impl(this);
        }
        return _assignedWithoutDiscriminationSessionStimulusStateDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern; the DAO is bound to this database.
   */
  @Override
  public UserClientCuratorDao userClientCuratorDao() {
    if (_userClientCuratorDao != null) {
      return _userClientCuratorDao;
    } else {
      synchronized(this) {
        if(_userClientCuratorDao == null) {
          _userClientCuratorDao = new UserClientCuratorDao_Impl(this);
        }
        return _userClientCuratorDao;
      }
    }
  }

  @Override
  public UserClientDao userClientDao() {
    if (_userClientDao != null) {
      return _userClientDao;
    } else {
      synchronized(this) {
        if(_userClientDao == null) {
          _userClientDao = new UserClientDao_Impl(this);
        }
        return _userClientDao;
      }
    }
  }

  @Override
  public UserClientSearchDao userClientSearchDao() {
    if (_userClientSearchDao != null) {
      return _userClientSearchDao;
    } else {
      synchronized(this) {
        if(_userClientSearchDao == null) {
          _userClientSearchDao = new UserClientSearchDao_Impl(this);
        }
        return _userClientSearchDao;
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers such as LiveData and Flow queries that a table
   * changed. It is given the FTS shadow mapping, the view-to-table mapping and the full list of
   * tracked tables.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Maps an FTS virtual table to its content table. Room moves observers of the FTS table onto
    // the content table, so a write to user_clients also notifies queries that read
    // user_clients_fts.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Key is the FTS table and value is its content table. Both names must also appear in the
    // tracked table list passed to the tracker below.
    _shadowTablesMap.put("user_clients_fts", "user_clients");
    // Maps a view name to the tables it reads. SQLite reports no changes on a view itself, so an
    // observer on a view is registered on each table in its set instead.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // Tables the synchronization_counters view is built from
    Set<String> syncCounterSet = new HashSet<>(11);
    // Capacity 11 matches the eleven names added here; adding a twelfth only makes the set grow.
    // Each name must also appear in the tracked list below, and a table the view reads but this
    // set leaves out would change without notifying view observers.
    syncCounterSet.add("protocol_assigned_protocols");
    syncCounterSet.add("protocol_assigned_sessions");
    syncCounterSet.add("bids");
    syncCounterSet.add("undesirable_behaviors");
    syncCounterSet.add("undesirable_behavior_antecedent_types");
    syncCounterSet.add("undesirable_behavior_behavior_types");
    syncCounterSet.add("undesirable_behavior_consequence_types");
    syncCounterSet.add("undesirable_behavior_consequence_in_behavior_types");
    syncCounterSet.add("appeals");
    syncCounterSet.add("appeal_types");
    syncCounterSet.add("user_clients");
    // Any write to one of these eleven tables now invalidates queries on synchronization_counters.
    // A write to a table outside the set, bid_comments for example, does not.
    _viewTables.put("synchronization_counters", syncCounterSet);
    // This is every table the tracker knows. Each name gets a change trigger and an id taken from
    // its position in this list, so the list must match the schema names exactly. Observing a name
    // that is neither listed here nor a key of one of the maps above makes Room throw
    // IllegalArgumentException when the observer is added.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bids","bid_comments","users","user_clients","user_clients_fts","user_therapists","user_client_therapists","user_curators","user_client_curators","user_clinical_centers","synchronization_logs","synchronization_processes","synchronization_requests","appeals","appeal_types","undesirable_behaviors","undesirable_behavior_antecedents","undesirable_behavior_antecedent_types","undesirable_behavior_behaviors","undesirable_behavior_behavior_types","undesirable_behavior_consequences","undesirable_behavior_consequence_types","undesirable_behavior_consequence_in_behaviors","undesirable_behavior_consequence_in_behavior_types","protocol_assigned_answers","protocol_assigned_day_sessions","protocol_assigned_day_session_stimulus_states","protocol_assigned_dtt_day_session_stimulus_states","protocol_assigned_dtt_session_stimulus_states","protocol_assigned_group_states","protocol_assigned_protocols","protocol_assigned_protocol_statuses","protocol_assigned_sentence_structure_day_session_stimulus_states","protocol_assigned_sentence_structure_session_stage_states","protocol_assigned_sentence_structure_session_stimulus_states","protocol_assigned_sentence_structure_stage_states","protocol_assigned_sentence_structure_stimulus_states","protocol_assigned_sessions","protocol_assigned_shaping_session_states","protocol_assigned_shaping_target_stimulus_states","protocol_assigned_simple_session_stimulus_states","protocol_assigned_simple_virtual_stages","protocol_assigned_simple_virtual_stage_stimuli","protocol_assigned_stages","protocol_assigned_session_stage_states","protocol_assigned_stimuli","protocol_assigned_stimulus_states","protocol_assigned_vcd_sessions","protocol_assigned_vcd_session_blocks","protocol_assigned_vcd_session_states","protocol_assigned_without_discrimination_day_session_stimulus_states","protocol_assigned_without_discrimination_session_stimulus_states","protocol_assigned_without_discrimination_stimulus_states","protocol_checklists","protocol_checklist_answers","protocol_day_mensuration","protocol_dtt_phase_mastering_conditions","protocol_dtt_phase_settings","protocol_global_stimuli","protocol_groups","protocol_group_stimuli","protocol_intervals","protocol_interval_stimuli","protocol_interval_types","protocol_levels","protocol_phases","protocol_phase_condition_answer","protocol_phase_types","protocol_prompts","protocols","protocol_sentence_structure_mastering_conditions","protocol_shaping_mastering_conditions","protocol_shaping_target_stimuli","protocol_skill_fields","protocol_stages","protocol_stage_answers","protocol_stimulus_states","protocol_stimuli","protocol_vcd_phase_mastering_conditions","protocol_virtual_stages","protocol_virtual_stimuli","protocol_without_discrimination_mastering_conditions");
  }

  /**
   * Same lazy single-instance pattern as the other accessors; it is placed after
   * createInvalidationTracker but works the same way.
   */
  @Override
  public UserClientTherapistDao userClientTherapistDao() {
    if (_userClientTherapistDao != null) {
      return _userClientTherapistDao;
    } else {
      synchronized(this) {
        if(_userClientTherapistDao == null) {
          _userClientTherapistDao = new UserClientTherapistDao_Impl(this);
        }
        return _userClientTherapistDao;
      }
    }
  }
}
