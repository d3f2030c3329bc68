/*
 * Lazily creates the DAOs and repositories that ABADatabase exposes, then hands out the same
 * instance on every later call. All getters share one double-checked locking shape. First they
 * read a volatile field without a lock. Only if that read is null do they enter a block
 * synchronized on this database object, check the field again, build the implementation with this
 * database as its constructor argument, and store it. Because every getter locks the same monitor,
 * first-time creations of different DAOs run one after another. Calls made after a field is set
 * return at once without locking.
 */
package online.solvomex.data.source.local;

import androidx.room.InvalidationTracker;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import unnamed.AppealDao;
import unnamed.AppealDaoImpl;
import unnamed.AppealSyncer2;
import unnamed.AssignedAnswerDao;
import unnamed.AssignedAnswerDaoImpl;
import unnamed.AssignedDaySessionDao;
import unnamed.AssignedDaySessionStimulusStateDao;
import unnamed.AssignedDttDaySessionStimulusStateDao;
import unnamed.AssignedDttDaySessionStimulusStateDao_Impl;
import unnamed.AssignedDttSessionStimulusStateDao;
import unnamed.AssignedDttSessionStimulusStateDao_Impl;
import unnamed.AssignedDttStateDao;
import unnamed.AssignedProtocolDao;
import unnamed.AssignedProtocolDao_Impl;
import unnamed.AssignedProtocolStatusDao;
import unnamed.AssignedProtocolStatusDao_Impl;
import unnamed.AssignedSentenceStageDao;
import unnamed.AssignedSentenceStructureDaySessionStimulusStateDao;
import unnamed.AssignedSentenceStructureDaySessionStimulusStateDao_Impl;
import unnamed.AssignedSentenceStructureSessionStageStateDao;
import unnamed.AssignedSentenceStructureSessionStageStateDao_Impl;
import unnamed.AssignedSentenceStructureSessionStimulusStateDao;
import unnamed.AssignedSentenceStructureSessionStimulusStateDao_Impl;
import unnamed.AssignedSentenceStructureStageStateDao;
import unnamed.AssignedSentenceStructureStageStateDao_Impl;
import unnamed.AssignedSentenceStructureStimulusStateDao;
import unnamed.AssignedSentenceStructureStimulusStateDao2;
import unnamed.AssignedSentenceStructureStimulusStateDao_Impl;
import unnamed.AssignedSessionDao;
import unnamed.AssignedSessionDao_Impl;
import unnamed.AssignedSessionStageStateDao;
import unnamed.AssignedSessionStageStateDao_Impl;
import unnamed.AssignedShapingSessionStateDao;
import unnamed.AssignedShapingSessionStateDao_Impl;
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
import unnamed.BaseConditionDao;
import unnamed.BaseDao;
import unnamed.BidCommentDao;
import unnamed.BidCommentDao_Impl;
import unnamed.BidDao;
import unnamed.BidDao_Impl;
import unnamed.ClientDao;
import unnamed.DataSource;
import unnamed.DataSourceImpl;
import unnamed.DayMensurationDao;
import unnamed.DayMensurationDaoImpl;
import unnamed.DttMetaDao;
import unnamed.DttPhaseMasteringConditionDao;
import unnamed.DttPhaseSettingsDao;
import unnamed.GroupDao;
import unnamed.IntervalDao2;
import unnamed.IntervalStimulusDao2;
import unnamed.IntervalStimulusMeta;
import unnamed.LevelDaoImpl;
import unnamed.PhaseMasteringConditionDao;
import unnamed.PhaseMetaDao;
import unnamed.PhaseMetaDaoImpl;
import unnamed.PhaseTypeDao;
import unnamed.PhaseTypeDaoImpl;
import unnamed.ProcessDao;
import unnamed.ProcessDaoImpl;
import unnamed.PromptDao;
import unnamed.ProtocolAssignedDttStimulusStateDao;
import unnamed.ProtocolDao;
import unnamed.ProtocolLevelDao;
import unnamed.ProtocolLocalSource;
import unnamed.ProtocolPhaseDao;
import unnamed.ProtocolPhaseDaoImpl;
import unnamed.ProtocolPromptDaoImpl;
import unnamed.ProtocolSettingDao;
import unnamed.ProtocolStageMetaDao;
import unnamed.RequestDao;
import unnamed.RequestDaoImpl;
import unnamed.SentenceStructureMasteringConditionDao;
import unnamed.ShapingMasteringConditionDao;
import unnamed.ShapingStageDao;
import unnamed.ShapingTargetDao;
import unnamed.ShapingTargetStimulusDao;
import unnamed.StageDao;
import unnamed.StageDao_Impl;
import unnamed.StateRepository;
import unnamed.StateRepositoryImpl;
import unnamed.StimulusStateDao;
import unnamed.StimulusStateDao_Impl;
import unnamed.StimulusStateRepository;
import unnamed.SynchronizationCounterDao;
import unnamed.SynchronizationLogDao;
import unnamed.SynchronizationProcessDao;
import unnamed.SynchronizationRequestDao;
import unnamed.SynchronizationRequestDao_Impl;
import unnamed.TaskDao;
import unnamed.TaskDaoImpl;
import unnamed.TaskLocalSource;
import unnamed.TaskLocalSourceImpl;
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
import unnamed.UserDataRepository;
import unnamed.UserTherapistDao;
import unnamed.UserTherapistDao_Impl;
import unnamed.VirtualStageDao;
import unnamed.WithoutDiscriminationMasteringConditionDao;
import unnamed.WithoutDiscriminationMasteringConditionDao_Impl;

/**
 * A getter's field stays null until that getter's first call. After that it holds the instance the
 * getter returns, so a DAO built here lives as long as this database object. The getters have no
 * required call order and may be called from any thread.
 */
public final class ABADatabase_Impl extends ABADatabase {
  /**
   * The field is volatile so that the getter's unlocked read is sound. A thread that sees a
   * non-null reference also sees all the writes made by that object's constructor, not a reference
   * published before construction finished.
   */
  public volatile PhaseMetaDao phaseMetaDao;


  /**
   * Set only inside getDataSource's synchronized block, with a DataSourceImpl built over this
   * database.
   */
  public volatile DataSource dataSource;

  public volatile TaskDao taskDao;

  public volatile ProtocolLevelDao protocolLevelDao;

  /**
   * Holds a repository rather than a DAO, but getStateRepository caches it with the same lazy
   * pattern the DAO getters use.
   */
  public volatile StateRepository stateRepository;

  public volatile ProtocolPhaseDao protocolPhaseDao;

  public volatile ShapingStageDao shapingStageDao;

  public volatile ShapingTargetDao shapingTargetDao;

  public volatile ProtocolSettingDao protocolSettingDao;

  /**
   * Returns the one StateRepositoryImpl tied to this database and creates it on the first call.
   * The lines below show the double-checked locking steps that every other getter in this class
   * repeats.
   */
  @Override
  public StateRepository getStateRepository() {
    // Fast path: once the repository exists, this single volatile read returns it and no lock is
    // taken.
    if (stateRepository != null) {
      return stateRepository;
    } else {
      // The lock is this database object, the same monitor every other getter uses. A first
      // creation here therefore waits if another getter is building its own instance at that
      // moment.
      synchronized(this) {
        // This second check is what keeps the instance single. Suppose threads A and B both saw
        // null above. A enters first, builds StateRepositoryImpl and stores it. B then enters,
        // finds the field set, skips construction and returns A's object.
        if(stateRepository == null) {
          stateRepository = new StateRepositoryImpl(this);
        }
        // Returning from inside the block gives the value that was read while the lock was held,
        // whether this thread created it or another did.
        return stateRepository;
      }
    }
  }

  /**
   * Follows the getStateRepository steps. The PhaseMetaDaoImpl receives this database, so all
   * callers share one PhaseMetaDao bound to it.
   */
  @Override
  public PhaseMetaDao getPhaseMetaDao() {
    if (phaseMetaDao != null) {
      return phaseMetaDao;
    } else {
      synchronized(this) {
        if(phaseMetaDao == null) {
          phaseMetaDao = new PhaseMetaDaoImpl(this);
        }
        return phaseMetaDao;
      }
    }
  }


  /**
   * Builds a DataSourceImpl over this database on the first request. Later calls return that
   * object, so state held inside the data source is shared by all callers.
   */
  @Override
  public DataSource getDataSource() {
    if (dataSource != null) {
      return dataSource;
    } else {
      synchronized(this) {
        if(dataSource == null) {
          dataSource = new DataSourceImpl(this);
        }
        return dataSource;
      }
    }
  }

  /**
   * Caches one ProtocolPhaseDaoImpl. A thread that finds the field already set returns it without
   * waiting on the monitor, even while another getter holds it.
   */
  @Override
  public ProtocolPhaseDao getProtocolPhaseDao() {
    if (protocolPhaseDao != null) {
      return protocolPhaseDao;
    } else {
      synchronized(this) {
        if(protocolPhaseDao == null) {
          protocolPhaseDao = new ProtocolPhaseDaoImpl(this);
        }
        return protocolPhaseDao;
      }
    }
  }

  /**
   * The TaskDaoImpl is built only when first asked for. Code paths that never call this getter
   * never create it.
   */
  @Override
  public TaskDao getTaskDao() {
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = new TaskDaoImpl(this);
        }
        return taskDao;
      }
    }
  }

  /**
   * The underscore-prefixed fields hold the objects returned by the getters named after them, such
   * as assignedSessionStageStateDao. They are volatile for the same reason as the fields above.
   */
  public volatile AssignedSessionStageStateDao _assignedSessionStageStateDao;

  public volatile AssignedSimpleSessionStimulusStateDao _assignedSimpleSessionStimulusStateDao;

  public volatile AssignedStageDao _assignedStageDao;

  public volatile AssignedVcdSessionBlockDao _assignedVcdSessionBlockDao;

  public volatile AssignedVcdSessionDao _assignedVcdSessionDao;

  public volatile DayMensurationDao _dayMensurationDao;

  public volatile DttPhaseMasteringConditionDao _dttPhaseMasteringConditionDao;

  public volatile DttPhaseSettingsDao _dttPhaseSettingsDao;

  public volatile GroupDao _groupDao;

  public volatile VirtualStageDao _virtualStageDao;

  public volatile SentenceStructureMasteringConditionDao _sentenceStructureMasteringConditionDao;

  public volatile StageDao _stageDao;

  public volatile AppealDao _appealDao;

  public volatile StimulusStateDao _stimulusStateDao;

  public volatile UndesirableBehaviorDao _undesirableBehaviorDao;

  public volatile BidCommentDao _bidCommentDao;

  public volatile SynchronizationCounterDao _synchronizationCounterDao;

  public volatile SynchronizationLogDao _synchronizationLogDao;

  public volatile SynchronizationProcessDao _synchronizationProcessDao;

  public volatile AssignedDttSessionStimulusStateDao _assignedDttSessionStimulusStateDao;

  public volatile SynchronizationRequestDao _synchronizationRequestDao;

  public volatile UserClientCuratorDao _userClientCuratorDao;

  public volatile UserClientTherapistDao _userClientTherapistDao;

  public volatile UserClinicalCenterDao _userClinicalCenterDao;

  public volatile UserCuratorDao _userCuratorDao;

  public volatile UserTherapistDao _userTherapistDao;

  /**
   * Serves the day-level DTT session stimulus state DAO. Its cached instance and its lock-free
   * first read are separate from assignedDttSessionStimulusStateDao below, so creating one never
   * creates the other.
   */
  @Override
  public AssignedDttDaySessionStimulusStateDao assignedDttDaySessionStimulusStateDao() {
    if (_assignedDttDaySessionStimulusStateDao != null) {
      return _assignedDttDaySessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedDttDaySessionStimulusStateDao == null) {
          _assignedDttDaySessionStimulusStateDao = new AssignedDttDaySessionStimulusStateDao_Impl(this);
        }
        return _assignedDttDaySessionStimulusStateDao;
      }
    }
  }

  /**
   * Caches AssignedDttSessionStimulusStateDao_Impl in _assignedDttSessionStimulusStateDao. Callers
   * keep the same object for the life of this database.
   */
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
   * StageDao and AssignedStageDao are served by different implementation classes and cached in
   * different fields, so this object is never the one assignedStageDao returns.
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


  /**
   * Created with this database like the others. Any code that gets the synchronization request DAO
   * through this getter works with the same instance.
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

  /**
   * Lazily builds UndesirableBehaviorDao_Impl. If two threads race on the first call, the re-check
   * under the lock leaves exactly one of them constructing it.
   */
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

  /**
   * Returns the stimulus state DAO for sentence structure. The field is null until the first call,
   * after which the same implementation object is returned every time.
   */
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

  /**
   * A first call here can wait on the shared monitor if another getter is building an instance at
   * the same moment. Later calls return at once.
   */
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

  /**
   * Caches the WithoutDiscriminationMasteringConditionDao_Impl built on the first call. Its
   * constructor receives this database.
   */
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

  /**
   * Session-stage state DAO. Follows the same null check, lock, re-check and store sequence as
   * getStateRepository.
   */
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

  /**
   * Builds AssignedSimpleSessionStimulusStateDao_Impl once. Later callers share that object
   * instead of getting a new one on each call.
   */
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

  /**
   * Cached separately from stageDao's instance. See the note on stageDao.
   */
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

  /**
   * Returns the assigned stimulus DAO and creates AssignedStimulusDao_Impl only while holding the
   * lock on this database.
   */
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

  /**
   * VCD session block DAO. It is cached apart from assignedVcdSessionDao below, so each has its
   * own field and its own first-call construction.
   */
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

  /**
   * Lazily creates AssignedVcdSessionDao_Impl over this database and returns the cached object
   * afterwards.
   */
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

  /**
   * Bid comment DAO, kept in a field separate from bidDao's. Asking for one does not build the
   * other.
   */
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

  /**
   * Builds BidDao_Impl on the first request under the shared lock and returns the stored instance
   * after that.
   */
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

  /**
   * Curator-side client DAO. Its construction under the lock follows the same steps as
   * userClientTherapistDao below.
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

  /**
   * Therapist-side client DAO. Once the field is set, the volatile read above returns it and no
   * thread contends for the monitor.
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
