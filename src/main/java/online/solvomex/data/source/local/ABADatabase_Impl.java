/*
 * Implements the Room database: it lazily builds one data-access object per getter, creates and
 * drops the SQLite schema at version 38, and can empty every table. Each getter caches its object
 * in a volatile field and builds it under a lock on this instance, passing the database to the
 * object's constructor, so all callers share one object per getter per database. createOpenHelper
 * connects Room's open helper to the SCHEMA and TABLES arrays for creating, rebuilding and opening
 * the file. createInvalidationTracker tells Room which tables can be observed, which content table
 * stands behind the FTS table, and which tables the view reads. clearAllTables deletes the rows of
 * every TABLES entry in one transaction, then checkpoints and compacts the file.
 */
package online.solvomex.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import unnamed.AppealDaoImpl;
import unnamed.UndesirableBehaviorDaoBase;
import unnamed.UndesirableBehaviorDaoImpl;
import unnamed.AuthRemoteDataSource;
import unnamed.BidCommentDaoImpl;
import unnamed.BidDao;
import unnamed.BidDaoImpl;
import unnamed.AssignedVCDSessionBlockDao_Impl;
import unnamed.AssignedVCDSessionBlockDao;
import unnamed.AssignedVCDSessionDao_Impl;
import unnamed.AssignedVCDSessionDao;
import unnamed.WithoutDiscriminationMasteringConditionDao_Impl;
import unnamed.WithoutDiscriminationMasteringConditionDao;
import unnamed.AssignedSentenceStructureStimulusStateDao;
import unnamed.AssignedShapingTargetStimulusStateDao;
import unnamed.AssignedShapingTargetStimulusStateDao_Impl;
import unnamed.DayDao;
import unnamed.IntervalDao2;
import unnamed.DttMetaDao;
import unnamed.AppealSyncer2;
import unnamed.AssignedAnswerDao;
import unnamed.AssignedAnswerDaoImpl;
import unnamed.AssignedDaySessionDao;
import unnamed.AssignedDaySessionDao2;
import unnamed.AssignedDaySessionStimulusStateDao;
import unnamed.AssignedGroupStateDao;
import unnamed.AssignedGroupStateDao_Impl;
import unnamed.AssignedDttDaySessionStimulusStateDao;
import unnamed.AssignedDttStateDao;
import unnamed.AssignedProtocolDao;
import unnamed.AssignedProtocolDaoImpl;
import unnamed.ChecklistDao;
import unnamed.ChecklistDaoImpl;
import unnamed.GlobalStimulusDao;
import unnamed.GlobalStimulusDaoImpl;
import unnamed.ProtocolDao2;
import unnamed.ProtocolDaoImpl;
import unnamed.AssignedProtocolStatusDao;
import unnamed.AssignedSentenceStageDao;
import unnamed.AssignedSentenceStructureSessionStageStateDaoImpl;
import unnamed.AssignedSentenceStructureSessionStimulusStateDao;
import unnamed.AssignedSentenceStructureStageDao;
import unnamed.AssignedSentenceStructureStageStateDaoImpl;
import unnamed.AssignedSentenceStructureStimulusStateDao2;
import unnamed.AssignedShapingSessionStateDao;
import unnamed.AssignedShapingSessionStateDao2;
import unnamed.AssignedSimpleVirtualStageDao;
import unnamed.AssignedSimpleVirtualStageStimulusDao;
import unnamed.AssignedStimulusDao;
import unnamed.AssignedStimulusStateDao;
import unnamed.AssignedStimulusStateDao2;
import unnamed.AssignedVcdSessionStateDao;
import unnamed.AssignedWithoutDiscriminationDaySessionStimulusStateDao;
import unnamed.AssignedWithoutDiscriminationDaySessionStimulusStateDao2;
import unnamed.AssignedWithoutDiscriminationSessionStimulusStateDao;
import unnamed.AssignedWithoutDiscriminationStimulusStateDao;
import unnamed.AssignedWithoutDiscriminationStimulusStateDaoImpl;
import unnamed.BaseConditionDao;
import unnamed.BaseDao;
import unnamed.ClientCuratorQuery;
import unnamed.ClientCuratorQueryImpl;
import unnamed.ClientDao;
import unnamed.ClientDao2;
import unnamed.ClientDao2Impl;
import unnamed.ClientDaoImpl;
import unnamed.ClientSearchDaoImpl;
import unnamed.ClientTherapistSource;
import unnamed.ClientTherapistSourceImpl;
import unnamed.ClinicalCenterDao;
import unnamed.ClinicalCenterDaoImpl;
import unnamed.CuratorLoader;
import unnamed.CuratorLoaderImpl;
import unnamed.DayMensurationDaoImpl;
import unnamed.IntervalDao;
import unnamed.IntervalDaoImpl;
import unnamed.IntervalStimulusDao2;
import unnamed.IntervalStimulusMeta;
import unnamed.IntervalMetaDao;
import unnamed.IntervalMetaDaoImpl;
import unnamed.IntervalStimulusMetaDao;
import unnamed.IntervalStimulusMetaDaoImpl;
import unnamed.LevelDao;
import unnamed.LevelDaoImpl;
import unnamed.PhaseMasteringConditionDao;
import unnamed.PhaseTypeDao;
import unnamed.PhaseTypeDaoImpl;
import unnamed.ChecklistAnswerDao;
import unnamed.ChecklistAnswerDaoImpl;
import unnamed.IntervalTypeDao;
import unnamed.IntervalTypeDaoImpl;
import unnamed.PhaseDao;
import unnamed.PhaseDaoImpl;
import unnamed.SkillFieldDao;
import unnamed.SkillFieldDao_Impl;
import unnamed.VcdPhaseMasteringConditionDao;
import unnamed.VcdPhaseMasteringConditionDao_Impl;
import unnamed.ProcessDao;
import unnamed.ProcessDaoImpl;
import unnamed.PromptDao;
import unnamed.ProtocolAssignedDttStimulusStateDao;
import unnamed.ProtocolAssignedSessionDao;
import unnamed.ProtocolDao;
import unnamed.ProtocolLocalSource;
import unnamed.ProtocolPromptDaoImpl;
import unnamed.ProtocolRowDao;
import unnamed.ProtocolStageMetaDao;
import unnamed.RequestDao;
import unnamed.RequestDaoImpl;
import unnamed.SentenceStructureMasteringConditionRepository;
import unnamed.SentenceStructureMasteringConditionRepositoryImpl;
import unnamed.SessionRowDao;
import unnamed.SettingsSource;
import unnamed.SettingsSourceImpl;
import unnamed.ShapingMasteringConditionDao;
import unnamed.ShapingMasteringConditionDaoImpl;
import unnamed.ShapingTargetStimulusDao;
import unnamed.ShapingTargetStimulusDao_Impl;
import unnamed.StageAnswerDao;
import unnamed.StageAnswerDaoImpl;
import unnamed.StimulusDao;
import unnamed.StimulusDao_Impl;
import unnamed.StimulusMetaDao;
import unnamed.StimulusStateDaoImpl;
import unnamed.StimulusStateDao_Impl;
import unnamed.StimulusStateRepository;
import unnamed.SynchronizationCounterDaoImpl;
import unnamed.TaskLocalSource;
import unnamed.TaskLocalSourceImpl;
import unnamed.TherapistDao;
import unnamed.TherapistDaoImpl;
import unnamed.UserDao;
import unnamed.UserDaoImpl;
import unnamed.UserDataRepository;
import unnamed.VcdSessionDao;

/**
 * Because the class is final, these getters and schema hooks cannot be overridden. Every cache
 * field is public and volatile, so code outside the class can read or overwrite a cache directly
 * without taking the lock. A getter that later finds its field null builds a fresh object and
 * stores it, replacing nothing else.
 */
public final class ABADatabase_Impl extends ABADatabase {
  /**
   * Backs getBaseConditionDao. It stays null until that getter first runs, and from then on holds
   * the PhaseMasteringConditionDao the getter built, for the life of this database object.
   */
  public volatile BaseConditionDao baseConditionDao;

  /**
   * Backs getBaseDao, which fills it with a ProtocolAssignedDttStimulusStateDao constructed with
   * this database.
   */
  public volatile BaseDao baseDao;

  /**
   * Backs getProcessDao. Like every cache here it is volatile, so the getter's unlocked first read
   * sees either null or a fully constructed object.
   */
  public volatile ProcessDao processDao;

  /**
   * Backs getProtocolStageMetaDao, which stores an IntervalStimulusDao2 here.
   */
  public volatile ProtocolStageMetaDao protocolStageMetaDao;

  /**
   * Backs getPhaseTypeDao, which reads and writes this field.
   */
  public volatile PhaseTypeDao phaseTypeDao;

  /**
   * Backs getPromptDao, which fills it with a ProtocolPromptDaoImpl.
   */
  public volatile PromptDao promptDao;

  /**
   * Backs getAppealSyncer2, which fills it with an AppealDaoImpl.
   */
  public volatile AppealSyncer2 appealSyncer;

  /**
   * Backs getAssignedAnswerDao, which fills it with an AssignedAnswerDaoImpl.
   */
  public volatile AssignedAnswerDao assignedAnswerDao;

  /**
   * Backs getRequestDao, which fills it with a RequestDaoImpl.
   */
  public volatile RequestDao requestDao;

  /**
   * Backs getStimulusMetaDao, not a getter with a matching name. It holds the
   * DayMensurationDaoImpl that getter builds.
   */
  public volatile StimulusMetaDao dayMensurationDao;

  /**
   * Backs getTaskLocalSource, which fills it with a TaskLocalSourceImpl.
   */
  public volatile TaskLocalSource taskLocalSource;

  /**
   * Backs getAssignedDttDaySessionStimulusStateDao, which stores an AssignedDttStateDao here.
   */
  public volatile AssignedDttDaySessionStimulusStateDao assignedDttDaySessionStimulusStateDao;

  /**
   * Backs getProtocolLocalSource, which stores a SynchronizationCounterDaoImpl here.
   */
  public volatile ProtocolLocalSource protocolLocalSource;

  public volatile IntervalStimulusMeta intervalStimulusMeta;

  public volatile AssignedSentenceStageDao assignedSentenceStageDao;

  public volatile ShapingTargetStimulusDao shapingTargetStimulusDao;

  public volatile ClientDao clientDao;

  public volatile StimulusStateRepository stimulusStateRepository;

  public volatile AssignedSentenceStructureStimulusStateDao2 assignedSentenceStructureStimulusStateDao;

  public volatile UserDao userDao;

  public volatile UserDataRepository userDataRepository;

  public volatile AssignedSentenceStructureStimulusStateDao _assignedSentenceStructureStimulusStateDao;

  public volatile AssignedStimulusDao _assignedStimulusDao;

  public volatile LevelDao _levelDao;

  public volatile PhaseTypeDao _phaseTypeDao;

  public volatile PromptDao _promptDao;

  public volatile ProtocolDao _protocolDao;

  public volatile ShapingMasteringConditionDao _shapingMasteringConditionDao;

  public volatile WithoutDiscriminationMasteringConditionDao _withoutDiscriminationMasteringConditionDao;

  public volatile BidDao _bidDao;

  public volatile AssignedAnswerDao _assignedAnswerDao;

  public volatile AssignedDttDaySessionStimulusStateDao _assignedDttDaySessionStimulusStateDao;

  /**
   * Lazily builds and caches the StimulusMetaDao: a DayMensurationDaoImpl constructed with this
   * database and kept in the field named dayMensurationDao. The getter uses double-checked
   * locking, so after the first call the normal path is a single volatile read with no lock, and
   * only a caller that finds null pays for synchronization. Every other getter in the class has
   * this same shape with its own field and class.
   */
  @Override
  public StimulusMetaDao getStimulusMetaDao() {
    // Fast path. Because the field is volatile, a non-null value read here is the object exactly
    // as the building thread finished it, never a partly constructed one.
    if (dayMensurationDao != null) {
      return dayMensurationDao;
    } else {
      // Locks on the database instance itself. Every getter uses this same monitor, so the
      // first-time construction of any two objects happens one after the other. Java monitors are
      // reentrant, so a constructor that calls another getter on this database while the lock is
      // held does not deadlock.
      synchronized(this) {
        // Second check inside the lock. Example: threads A and B both read null at the fast check;
        // A enters, builds and leaves; B then enters, finds A's object here and builds nothing, so
        // both return the same instance.
        if(dayMensurationDao == null) {
          dayMensurationDao = new DayMensurationDaoImpl(this);
        }
        // Returns the field rather than a local variable, so the result is always what the cache
        // holds, whether this call built it or an earlier caller did.
        return dayMensurationDao;
      }
    }
  }

  /**
   * Same cached construction as getStimulusMetaDao. Here the cache is baseConditionDao and the
   * object is a PhaseMasteringConditionDao, exposed as a BaseConditionDao. The first caller builds
   * it and every later caller gets that instance.
   */
  @Override
  public BaseConditionDao getBaseConditionDao() {
    if (baseConditionDao != null) {
      return baseConditionDao;
    } else {
      synchronized(this) {
        if(baseConditionDao == null) {
          baseConditionDao = new PhaseMasteringConditionDao(this);
        }
        return baseConditionDao;
      }
    }
  }

  /**
   * Returns the ProtocolStageMetaDao held in protocolStageMetaDao. On the first call it builds an
   * IntervalStimulusDao2 around this database while holding the shared lock. Because the class
   * name does not follow the interface name, look here to find which class answers this accessor.
   */
  @Override
  public ProtocolStageMetaDao getProtocolStageMetaDao() {
    if (protocolStageMetaDao != null) {
      return protocolStageMetaDao;
    } else {
      synchronized(this) {
        if(protocolStageMetaDao == null) {
          protocolStageMetaDao = new IntervalStimulusDao2(this);
        }
        return protocolStageMetaDao;
      }
    }
  }

  /**
   * Returns the single TaskLocalSource of this database. The first call builds a
   * TaskLocalSourceImpl under the shared lock and stores it in taskLocalSource; every later call,
   * from any thread, returns that object without locking.
   */
  @Override
  public TaskLocalSource getTaskLocalSource() {
    if (taskLocalSource != null) {
      return taskLocalSource;
    } else {
      synchronized(this) {
        if(taskLocalSource == null) {
          taskLocalSource = new TaskLocalSourceImpl(this);
        }
        return taskLocalSource;
      }
    }
  }

  /**
   * Backs getPhaseDao, which fills it with a PhaseDaoImpl.
   */
  public volatile PhaseDao _phaseDao;

  /**
   * Backs getSkillFieldDao, which fills it with a SkillFieldDao_Impl.
   */
  public volatile SkillFieldDao _skillFieldDao;

  /**
   * Backs getVcdPhaseMasteringConditionDao.
   */
  public volatile VcdPhaseMasteringConditionDao _vcdPhaseMasteringConditionDao;

  /**
   * Backs getChecklistAnswerDao.
   */
  public volatile ChecklistAnswerDao _checklistAnswerDao;

  /**
   * Backs getIntervalTypeDao.
   */
  public volatile IntervalTypeDao _intervalTypeDao;

  /**
   * Returns the PhaseDao cached in _phaseDao. A null field means no call has built it yet, and the
   * first caller builds a PhaseDaoImpl with this database while holding the shared lock.
   */
  @Override
  public PhaseDao getPhaseDao() {
    if (_phaseDao != null) {
      return _phaseDao;
    } else {
      synchronized(this) {
        if(_phaseDao == null) {
          _phaseDao = new PhaseDaoImpl(this);
        }
        return _phaseDao;
      }
    }
  }

  /**
   * Returns the SkillFieldDao cached in _skillFieldDao. The first call builds a SkillFieldDao_Impl
   * around this database; later calls skip the lock because the volatile field is already set.
   */
  @Override
  public SkillFieldDao getSkillFieldDao() {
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

  /**
   * Returns the VcdPhaseMasteringConditionDao cached in _vcdPhaseMasteringConditionDao. The first
   * call builds a VcdPhaseMasteringConditionDao_Impl with this database under the shared lock, so
   * concurrent first callers still end up with one instance.
   */
  @Override
  public VcdPhaseMasteringConditionDao getVcdPhaseMasteringConditionDao() {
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

  /**
   * Returns the ChecklistAnswerDao cached in _checklistAnswerDao. It is built as a
   * ChecklistAnswerDaoImpl on the first call and reused afterwards. Unless the public field is
   * overwritten, a second instance never appears for this database.
   */
  @Override
  public ChecklistAnswerDao getChecklistAnswerDao() {
    if (_checklistAnswerDao != null) {
      return _checklistAnswerDao;
    } else {
      synchronized(this) {
        if(_checklistAnswerDao == null) {
          _checklistAnswerDao = new ChecklistAnswerDaoImpl(this);
        }
        return _checklistAnswerDao;
      }
    }
  }

  /**
   * Returns the IntervalTypeDao cached in _intervalTypeDao. The first call constructs an
   * IntervalTypeDaoImpl around this database inside the shared lock.
   */
  @Override
  public IntervalTypeDao getIntervalTypeDao() {
    if (_intervalTypeDao != null) {
      return _intervalTypeDao;
    } else {
      synchronized(this) {
        if(_intervalTypeDao == null) {
          _intervalTypeDao = new IntervalTypeDaoImpl(this);
        }
        return _intervalTypeDao;
      }
    }
  }

  /**
   * Returns the PhaseTypeDao cached in the field phaseTypeDao. The first call constructs a
   * PhaseTypeDaoImpl with this database.
   */
  @Override
  public PhaseTypeDao getPhaseTypeDao() {
    if (phaseTypeDao != null) {
      return phaseTypeDao;
    } else {
      synchronized(this) {
        if(phaseTypeDao == null) {
          phaseTypeDao = new PhaseTypeDaoImpl(this);
        }
        return phaseTypeDao;
      }
    }
  }

  /**
   * Backs getIntervalMetaDao, which fills it with an IntervalMetaDaoImpl.
   */
  public volatile IntervalMetaDao intervalMetaDao;

  /**
   * Backs getIntervalStimulusMetaDao, which fills it with an IntervalStimulusMetaDaoImpl.
   */
  public volatile IntervalStimulusMetaDao intervalStimulusMetaDao;

  /**
   * Backs getLevelDao, which fills it with a LevelDaoImpl.
   */
  public volatile LevelDao levelDao;

  /**
   * Backs getSettingsSource, which fills it with a SettingsSourceImpl.
   */
  public volatile SettingsSource settingsSource;

  /**
   * Backs getAssignedGroupStateDao, which fills it with an AssignedGroupStateDao_Impl.
   */
  public volatile AssignedGroupStateDao _assignedGroupStateDao;

  /**
   * Returns the SettingsSource cached in settingsSource. The first call builds a
   * SettingsSourceImpl around this database under the shared lock. Because the cache lives on the
   * instance, two database objects would each hold their own SettingsSource.
   */
  @Override
  public SettingsSource getSettingsSource() {
    if (settingsSource != null) {
      return settingsSource;
    } else {
      synchronized(this) {
        if(settingsSource == null) {
          settingsSource = new SettingsSourceImpl(this);
        }
        return settingsSource;
      }
    }
  }

  /**
   * Returns the IntervalMetaDao cached in intervalMetaDao. The first call builds an
   * IntervalMetaDaoImpl with this database; concurrent first callers are serialized by the lock
   * and receive the same object.
   */
  @Override
  public IntervalMetaDao getIntervalMetaDao() {
    if (intervalMetaDao != null) {
      return intervalMetaDao;
    } else {
      synchronized(this) {
        if(intervalMetaDao == null) {
          intervalMetaDao = new IntervalMetaDaoImpl(this);
        }
        return intervalMetaDao;
      }
    }
  }

  /**
   * Returns the IntervalStimulusMetaDao cached in intervalStimulusMetaDao. The first call builds
   * an IntervalStimulusMetaDaoImpl. This is a different accessor and cache from
   * getIntervalStimulusMeta further down, which returns an IntervalStimulusMeta built from another
   * class.
   */
  @Override
  public IntervalStimulusMetaDao getIntervalStimulusMetaDao() {
    if (intervalStimulusMetaDao != null) {
      return intervalStimulusMetaDao;
    } else {
      synchronized(this) {
        if(intervalStimulusMetaDao == null) {
          intervalStimulusMetaDao = new IntervalStimulusMetaDaoImpl(this);
        }
        return intervalStimulusMetaDao;
      }
    }
  }

  /**
   * Returns the LevelDao cached in the field levelDao. The first call constructs a LevelDaoImpl
   * with this database under the shared lock.
   */
  @Override
  public LevelDao getLevelDao() {
    if (levelDao != null) {
      return levelDao;
    } else {
      synchronized(this) {
        if(levelDao == null) {
          levelDao = new LevelDaoImpl(this);
        }
        return levelDao;
      }
    }
  }

  /**
   * Returns the AssignedGroupStateDao cached in _assignedGroupStateDao. The first call builds an
   * AssignedGroupStateDao_Impl with this database, and later calls return it without locking.
   */
  @Override
  public AssignedGroupStateDao getAssignedGroupStateDao() {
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
   * Returns the ProcessDao cached in processDao. The first call builds a ProcessDaoImpl around
   * this database; the re-check inside the lock keeps a racing second caller from building another
   * one.
   */
  @Override
  public ProcessDao getProcessDao() {
    if (processDao != null) {
      return processDao;
    } else {
      synchronized(this) {
        if(processDao == null) {
          processDao = new ProcessDaoImpl(this);
        }
        return processDao;
      }
    }
  }

  /**
   * Backs getBidDao.
   */
  public volatile BidDao bidDao;

  /**
   * Backs getAuthRemoteDataSource, not a getter named after this field.
   */
  public volatile AuthRemoteDataSource bidCommentDao;

  /**
   * The cached object is a BidDaoImpl.
   */
  @Override
  public BidDao getBidDao() {
    // The cache is the field bidDao. The first call on this database builds the object under the
    // shared lock, and every later call, from any thread, gets that same instance.
    if (bidDao != null) {
      return bidDao;
    } else {
      synchronized(this) {
        if(bidDao == null) {
          bidDao = new BidDaoImpl(this);
        }
        return bidDao;
      }
    }
  }

  /**
   * The cached object is a BidCommentDaoImpl exposed through the AuthRemoteDataSource type.
   */
  @Override
  public AuthRemoteDataSource getAuthRemoteDataSource() {
    // The cache is the field named bidCommentDao. Because the object is built once per database
    // instance, every caller of this accessor shares one AuthRemoteDataSource.
    if (bidCommentDao != null) {
      return bidCommentDao;
    } else {
      synchronized(this) {
        if(bidCommentDao == null) {
          bidCommentDao = new BidCommentDaoImpl(this);
        }
        return bidCommentDao;
      }
    }
  }

  /**
   * Backs getUndesirableBehaviorDaoBase.
   */
  public volatile UndesirableBehaviorDaoBase undesirableBehaviorDao;

  /**
   * The cached object is an UndesirableBehaviorDaoImpl.
   */
  @Override
  public UndesirableBehaviorDaoBase getUndesirableBehaviorDaoBase() {
    // The cache is undesirableBehaviorDao. A null field means no caller has built the object yet,
    // and the first caller builds it while holding the lock on this database.
    if (undesirableBehaviorDao != null) {
      return undesirableBehaviorDao;
    } else {
      synchronized(this) {
        if(undesirableBehaviorDao == null) {
          undesirableBehaviorDao = new UndesirableBehaviorDaoImpl(this);
        }
        return undesirableBehaviorDao;
      }
    }
  }

  /**
   * Returns the AppealSyncer2 cached in appealSyncer. The first call builds an AppealDaoImpl
   * around this database and stores it there; later calls return it without locking.
   */
  @Override
  public AppealSyncer2 getAppealSyncer2() {
    if (appealSyncer != null) {
      return appealSyncer;
    } else {
      synchronized(this) {
        if(appealSyncer == null) {
          appealSyncer = new AppealDaoImpl(this);
        }
        return appealSyncer;
      }
    }
  }

  /**
   * Returns the PromptDao cached in promptDao. The first call builds a ProtocolPromptDaoImpl with
   * this database under the shared lock.
   */
  @Override
  public PromptDao getPromptDao() {
    if (promptDao != null) {
      return promptDao;
    } else {
      synchronized(this) {
        if(promptDao == null) {
          promptDao = new ProtocolPromptDaoImpl(this);
        }
        return promptDao;
      }
    }
  }

  /**
   * Returns the AssignedAnswerDao cached in assignedAnswerDao. The first call builds an
   * AssignedAnswerDaoImpl around this database, and concurrent first callers get the same
   * instance.
   */
  @Override
  public AssignedAnswerDao getAssignedAnswerDao() {
    if (assignedAnswerDao != null) {
      return assignedAnswerDao;
    } else {
      synchronized(this) {
        if(assignedAnswerDao == null) {
          assignedAnswerDao = new AssignedAnswerDaoImpl(this);
        }
        return assignedAnswerDao;
      }
    }
  }

  /**
   * Returns the AssignedDttDaySessionStimulusStateDao cached in
   * assignedDttDaySessionStimulusStateDao. The object built on the first call is an
   * AssignedDttStateDao constructed with this database.
   */
  @Override
  public AssignedDttDaySessionStimulusStateDao getAssignedDttDaySessionStimulusStateDao() {
    if (assignedDttDaySessionStimulusStateDao != null) {
      return assignedDttDaySessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(assignedDttDaySessionStimulusStateDao == null) {
          assignedDttDaySessionStimulusStateDao = new AssignedDttStateDao(this);
        }
        return assignedDttDaySessionStimulusStateDao;
      }
    }
  }

  /**
   * Returns the RequestDao cached in requestDao. The first call builds a RequestDaoImpl with this
   * database under the shared lock.
   */
  @Override
  public RequestDao getRequestDao() {
    if (requestDao != null) {
      return requestDao;
    } else {
      synchronized(this) {
        if(requestDao == null) {
          requestDao = new RequestDaoImpl(this);
        }
        return requestDao;
      }
    }
  }

  /**
   * Returns the BaseDao cached in baseDao. The first call builds a
   * ProtocolAssignedDttStimulusStateDao around this database, so that class is what answers this
   * accessor.
   */
  @Override
  public BaseDao getBaseDao() {
    if (baseDao != null) {
      return baseDao;
    } else {
      synchronized(this) {
        if(baseDao == null) {
          baseDao = new ProtocolAssignedDttStimulusStateDao(this);
        }
        return baseDao;
      }
    }
  }

  /**
   * Backs getAssignedSentenceStructureStageDao, which stores an
   * AssignedSentenceStructureStageStateDaoImpl here.
   */
  public volatile AssignedSentenceStructureStageDao _assignedSentenceStructureStageStateDao;

  /**
   * Backs getProtocolDao (not getProtocolDao2), which stores a ProtocolAssignedSessionDao here.
   */
  public volatile ProtocolDao _assignedSessionDao;

  /**
   * Backs getAssignedShapingSessionStateDao, which stores an AssignedShapingSessionStateDao2 here.
   */
  public volatile AssignedShapingSessionStateDao _assignedShapingSessionStateDao;

  /**
   * Backs getVcdSessionDao, which stores an AssignedSimpleVirtualStageDao here.
   */
  public volatile VcdSessionDao _assignedSimpleVirtualStageDao;

  /**
   * Backs getAssignedSimpleVirtualStageStimulusDao, which stores an AssignedStimulusDao here.
   */
  public volatile AssignedSimpleVirtualStageStimulusDao _assignedSimpleVirtualStageStimulusDao;

  /**
   * Backs getAssignedStimulusStateDao, which stores a StimulusStateDao_Impl here.
   */
  public volatile AssignedStimulusStateDao _assignedStimulusStateDao;

  /**
   * Backs getProtocolRowDao, which stores an AssignedVcdSessionStateDao here.
   */
  public volatile ProtocolRowDao _assignedVcdSessionStateDao;

  /**
   * Backs getAssignedWithoutDiscriminationDaySessionStimulusStateDao.
   */
  public volatile AssignedWithoutDiscriminationDaySessionStimulusStateDao _assignedWithoutDiscriminationDaySessionStimulusStateDao;

  /**
   * Backs getAssignedWithoutDiscriminationSessionStimulusStateDao, which stores an
   * AssignedWithoutDiscriminationStimulusStateDaoImpl here.
   */
  public volatile AssignedWithoutDiscriminationSessionStimulusStateDao _assignedWithoutDiscriminationSessionStimulusStateDao;

  /**
   * Backs getSessionRowDao, which stores an AssignedWithoutDiscriminationStimulusStateDao here.
   */
  public volatile SessionRowDao _assignedWithoutDiscriminationStimulusStateDao;

  /**
   * Backs getAssignedDaySessionDao, which stores an AssignedDaySessionDao2 here.
   */
  public volatile AssignedDaySessionDao _assignedDaySessionDao;

  /**
   * Backs getAssignedDaySessionStimulusStateDao, which stores a StimulusStateDaoImpl here.
   */
  public volatile AssignedDaySessionStimulusStateDao _assignedDaySessionStimulusStateDao;

  /**
   * Backs getClientDao, which stores a ClientDaoImpl here.
   */
  public volatile ClientDao _userClientDao;

  /**
   * Backs getUserDataRepository, which stores a ClientSearchDaoImpl here.
   */
  public volatile UserDataRepository _userClientSearchDao;

  /**
   * Backs getAssignedProtocolDao.
   */
  public volatile AssignedProtocolDao _assignedProtocolDao;

  /**
   * Backs getIntervalStimulusMeta, which stores an AssignedProtocolStatusDao here.
   */
  public volatile IntervalStimulusMeta _assignedProtocolStatusDao;

  /**
   * Backs getStimulusStateRepository, which stores an AssignedStimulusStateDao2 here.
   */
  public volatile StimulusStateRepository _assignedSentenceStructureDaySessionStimulusStateDao;

  /**
   * Backs getAssignedSentenceStageDao, which stores an
   * AssignedSentenceStructureSessionStageStateDaoImpl here.
   */
  public volatile AssignedSentenceStageDao _assignedSentenceStructureSessionStageStateDao;

  /**
   * Backs getUserDao, which stores a UserDaoImpl here.
   */
  public volatile UserDao _userDao;

  /**
   * Backs getCuratorLoader.
   */
  public volatile CuratorLoader curatorLoader;

  /**
   * Backs getClientCuratorQuery.
   */
  public volatile ClientCuratorQuery clientCuratorQuery;

  /**
   * Backs getClientTherapistSource.
   */
  public volatile ClientTherapistSource clientTherapistSource;

  /**
   * Backs getTherapistDao.
   */
  public volatile TherapistDao therapistDao;

  /**
   * Backs getClinicalCenterDao.
   */
  public volatile ClinicalCenterDao clinicalCenterDao;

  /**
   * Backs getAssignedSentenceStructureStimulusStateDao2, which stores an
   * AssignedSentenceStructureSessionStimulusStateDao here.
   */
  public volatile AssignedSentenceStructureStimulusStateDao2 _assignedSentenceStructureSessionStimulusStateDao;

  /**
   * Returns the AssignedProtocolDao cached in _assignedProtocolDao. The first call builds an
   * AssignedProtocolDaoImpl with this database under the shared lock; later calls skip the lock.
   */
  @Override
  public AssignedProtocolDao getAssignedProtocolDao() {
    if (_assignedProtocolDao != null) {
      return _assignedProtocolDao;
    } else {
      synchronized(this) {
        if(_assignedProtocolDao == null) {
          _assignedProtocolDao = new AssignedProtocolDaoImpl(this);
        }
        return _assignedProtocolDao;
      }
    }
  }

  /**
   * Backs getProtocolDao2. This is a ProtocolDao2 cache, separate from the ProtocolDao that
   * getProtocolDao keeps in _assignedSessionDao.
   */
  public volatile ProtocolDao2 protocolDao;

  /**
   * Returns the ProtocolDao2 cached in the field protocolDao, built on the first call as a
   * ProtocolDaoImpl. This accessor and getProtocolDao return different types from different
   * caches, so a caller gets ProtocolDaoImpl only through this method.
   */
  @Override
  public ProtocolDao2 getProtocolDao2() {
    if (protocolDao != null) {
      return protocolDao;
    } else {
      synchronized(this) {
        if(protocolDao == null) {
          protocolDao = new ProtocolDaoImpl(this);
        }
        return protocolDao;
      }
    }
  }

  /**
   * Backs getChecklistDao.
   */
  public volatile ChecklistDao _checklistDao;

  /**
   * Returns the ChecklistDao cached in _checklistDao. The first call builds a ChecklistDaoImpl
   * with this database, and concurrent first callers receive the same one.
   */
  @Override
  public ChecklistDao getChecklistDao() {
    if (_checklistDao != null) {
      return _checklistDao;
    } else {
      synchronized(this) {
        if(_checklistDao == null) {
          _checklistDao = new ChecklistDaoImpl(this);
        }
        return _checklistDao;
      }
    }
  }

  /**
   * Backs getGlobalStimulusDao.
   */
  public volatile GlobalStimulusDao _globalStimulusDao;

  /**
   * Returns the GlobalStimulusDao cached in _globalStimulusDao. The first call builds a
   * GlobalStimulusDaoImpl around this database under the shared lock.
   */
  @Override
  public GlobalStimulusDao getGlobalStimulusDao() {
    if (_globalStimulusDao != null) {
      return _globalStimulusDao;
    } else {
      synchronized(this) {
        if(_globalStimulusDao == null) {
          _globalStimulusDao = new GlobalStimulusDaoImpl(this);
        }
        return _globalStimulusDao;
      }
    }
  }

  /**
   * Returns the IntervalStimulusMeta cached in _assignedProtocolStatusDao, not in the field named
   * intervalStimulusMeta. The first call builds an AssignedProtocolStatusDao with this database.
   */
  @Override
  public IntervalStimulusMeta getIntervalStimulusMeta() {
    if (_assignedProtocolStatusDao != null) {
      return _assignedProtocolStatusDao;
    } else {
      synchronized(this) {
        if(_assignedProtocolStatusDao == null) {
          _assignedProtocolStatusDao = new AssignedProtocolStatusDao(this);
        }
        return _assignedProtocolStatusDao;
      }
    }
  }

  /**
   * Returns the AssignedDaySessionStimulusStateDao cached in _assignedDaySessionStimulusStateDao.
   * The first call builds a StimulusStateDaoImpl, a different class from the StimulusStateDao_Impl
   * that getAssignedStimulusStateDao builds.
   */
  @Override
  public AssignedDaySessionStimulusStateDao getAssignedDaySessionStimulusStateDao() {
    if (_assignedDaySessionStimulusStateDao != null) {
      return _assignedDaySessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedDaySessionStimulusStateDao == null) {
          _assignedDaySessionStimulusStateDao = new StimulusStateDaoImpl(this);
        }
        return _assignedDaySessionStimulusStateDao;
      }
    }
  }

  /**
   * Returns the StimulusStateRepository cached in
   * _assignedSentenceStructureDaySessionStimulusStateDao. The first call builds an
   * AssignedStimulusStateDao2 around this database under the shared lock.
   */
  @Override
  public StimulusStateRepository getStimulusStateRepository() {
    if (_assignedSentenceStructureDaySessionStimulusStateDao != null) {
      return _assignedSentenceStructureDaySessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureDaySessionStimulusStateDao == null) {
          _assignedSentenceStructureDaySessionStimulusStateDao = new AssignedStimulusStateDao2(this);
        }
        return _assignedSentenceStructureDaySessionStimulusStateDao;
      }
    }
  }

  /**
   * Returns the AssignedSentenceStageDao cached in _assignedSentenceStructureSessionStageStateDao.
   * The first call builds an AssignedSentenceStructureSessionStageStateDaoImpl with this database.
   */
  @Override
  public AssignedSentenceStageDao getAssignedSentenceStageDao() {
    if (_assignedSentenceStructureSessionStageStateDao != null) {
      return _assignedSentenceStructureSessionStageStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureSessionStageStateDao == null) {
          _assignedSentenceStructureSessionStageStateDao = new AssignedSentenceStructureSessionStageStateDaoImpl(this);
        }
        return _assignedSentenceStructureSessionStageStateDao;
      }
    }
  }

  /**
   * Returns the AssignedSentenceStructureStimulusStateDao2 cached in
   * _assignedSentenceStructureSessionStimulusStateDao. The first call builds an
   * AssignedSentenceStructureSessionStimulusStateDao. The class
   * AssignedSentenceStructureStimulusStateDao is what getDayDao builds, so match getters by return
   * type, not by class names.
   */
  @Override
  public AssignedSentenceStructureStimulusStateDao2 getAssignedSentenceStructureStimulusStateDao2() {
    if (_assignedSentenceStructureSessionStimulusStateDao != null) {
      return _assignedSentenceStructureSessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureSessionStimulusStateDao == null) {
          _assignedSentenceStructureSessionStimulusStateDao = new AssignedSentenceStructureSessionStimulusStateDao(this);
        }
        return _assignedSentenceStructureSessionStimulusStateDao;
      }
    }
  }

  /**
   * Returns the CuratorLoader cached in curatorLoader. The first call builds a CuratorLoaderImpl
   * with this database under the shared lock.
   */
  @Override
  public CuratorLoader getCuratorLoader() {
    if (curatorLoader != null) {
      return curatorLoader;
    } else {
      synchronized(this) {
        if(curatorLoader == null) {
          curatorLoader = new CuratorLoaderImpl(this);
        }
        return curatorLoader;
      }
    }
  }

  /**
   * Returns the ClientCuratorQuery cached in clientCuratorQuery. The first call builds a
   * ClientCuratorQueryImpl around this database; later calls return it without locking.
   */
  @Override
  public ClientCuratorQuery getClientCuratorQuery() {
    if (clientCuratorQuery != null) {
      return clientCuratorQuery;
    } else {
      synchronized(this) {
        if(clientCuratorQuery == null) {
          clientCuratorQuery = new ClientCuratorQueryImpl(this);
        }
        return clientCuratorQuery;
      }
    }
  }

  /**
   * Returns the ClientTherapistSource cached in clientTherapistSource. The first call builds a
   * ClientTherapistSourceImpl with this database.
   */
  @Override
  public ClientTherapistSource getClientTherapistSource() {
    if (clientTherapistSource != null) {
      return clientTherapistSource;
    } else {
      synchronized(this) {
        if(clientTherapistSource == null) {
          clientTherapistSource = new ClientTherapistSourceImpl(this);
        }
        return clientTherapistSource;
      }
    }
  }

  /**
   * Returns the TherapistDao cached in therapistDao. The first call builds a TherapistDaoImpl with
   * this database, and the re-check inside the lock prevents a duplicate when two threads race.
   */
  @Override
  public TherapistDao getTherapistDao() {
    if (therapistDao != null) {
      return therapistDao;
    } else {
      synchronized(this) {
        if(therapistDao == null) {
          therapistDao = new TherapistDaoImpl(this);
        }
        return therapistDao;
      }
    }
  }

  /**
   * Returns the ClinicalCenterDao cached in clinicalCenterDao. The first call builds a
   * ClinicalCenterDaoImpl around this database under the shared lock.
   */
  @Override
  public ClinicalCenterDao getClinicalCenterDao() {
    if (clinicalCenterDao != null) {
      return clinicalCenterDao;
    } else {
      synchronized(this) {
        if(clinicalCenterDao == null) {
          clinicalCenterDao = new ClinicalCenterDaoImpl(this);
        }
        return clinicalCenterDao;
      }
    }
  }

  /**
   * Returns the UserDao cached in _userDao. The first call builds a UserDaoImpl with this
   * database, and every later caller shares it.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Returns the AssignedSentenceStructureStageDao cached in
   * _assignedSentenceStructureStageStateDao. The first call builds an
   * AssignedSentenceStructureStageStateDaoImpl with this database.
   */
  @Override
  public AssignedSentenceStructureStageDao getAssignedSentenceStructureStageDao() {
    if (_assignedSentenceStructureStageStateDao != null) {
      return _assignedSentenceStructureStageStateDao;
    } else {
      synchronized(this) {
        if(_assignedSentenceStructureStageStateDao == null) {
          _assignedSentenceStructureStageStateDao = new AssignedSentenceStructureStageStateDaoImpl(this);
        }
        return _assignedSentenceStructureStageStateDao;
      }
    }
  }

  /**
   * Returns the ProtocolDao cached in _assignedSessionDao. The first call builds a
   * ProtocolAssignedSessionDao with this database. Do not confuse it with getProtocolDao2, whose
   * cache is the field named protocolDao and whose object is a ProtocolDaoImpl.
   */
  @Override
  public ProtocolDao getProtocolDao() {
    if (_assignedSessionDao != null) {
      return _assignedSessionDao;
    } else {
      synchronized(this) {
        if(_assignedSessionDao == null) {
          _assignedSessionDao = new ProtocolAssignedSessionDao(this);
        }
        return _assignedSessionDao;
      }
    }
  }

  /**
   * Returns the AssignedShapingSessionStateDao cached in _assignedShapingSessionStateDao. The
   * first call builds an AssignedShapingSessionStateDao2 around this database under the shared
   * lock.
   */
  @Override
  public AssignedShapingSessionStateDao getAssignedShapingSessionStateDao() {
    if (_assignedShapingSessionStateDao != null) {
      return _assignedShapingSessionStateDao;
    } else {
      synchronized(this) {
        if(_assignedShapingSessionStateDao == null) {
          _assignedShapingSessionStateDao = new AssignedShapingSessionStateDao2(this);
        }
        return _assignedShapingSessionStateDao;
      }
    }
  }

  /**
   * Backs getAssignedShapingTargetStimulusStateDao.
   */
  public volatile AssignedShapingTargetStimulusStateDao _assignedShapingTargetStimulusStateDao;

  /**
   * Returns the AssignedShapingTargetStimulusStateDao cached in
   * _assignedShapingTargetStimulusStateDao. The first call builds an
   * AssignedShapingTargetStimulusStateDao_Impl with this database.
   */
  @Override
  public AssignedShapingTargetStimulusStateDao getAssignedShapingTargetStimulusStateDao() {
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

  /**
   * Backs getSentenceStructureMasteringConditionRepository.
   */
  public volatile SentenceStructureMasteringConditionRepository sentenceStructureMasteringConditionRepository;

  /**
   * Returns the SentenceStructureMasteringConditionRepository cached in the field of the same
   * name. The first call builds a SentenceStructureMasteringConditionRepositoryImpl with this
   * database under the shared lock.
   */
  @Override
  public SentenceStructureMasteringConditionRepository getSentenceStructureMasteringConditionRepository() {
    if (sentenceStructureMasteringConditionRepository != null) {
      return sentenceStructureMasteringConditionRepository;
    } else {
      synchronized(this) {
        if(sentenceStructureMasteringConditionRepository == null) {
          sentenceStructureMasteringConditionRepository = new SentenceStructureMasteringConditionRepositoryImpl(this);
        }
        return sentenceStructureMasteringConditionRepository;
      }
    }
  }

  /**
   * Backs getShapingMasteringConditionDao, which reads and writes this field.
   */
  public volatile ShapingMasteringConditionDao shapingMasteringConditionDao;

  /**
   * Returns the ShapingMasteringConditionDao cached in shapingMasteringConditionDao. The first
   * call builds a ShapingMasteringConditionDaoImpl around this database.
   */
  @Override
  public ShapingMasteringConditionDao getShapingMasteringConditionDao() {
    if (shapingMasteringConditionDao != null) {
      return shapingMasteringConditionDao;
    } else {
      synchronized(this) {
        if(shapingMasteringConditionDao == null) {
          shapingMasteringConditionDao = new ShapingMasteringConditionDaoImpl(this);
        }
        return shapingMasteringConditionDao;
      }
    }
  }

  /**
   * Backs getShapingTargetStimulusDao, which reads and writes this field.
   */
  public volatile ShapingTargetStimulusDao _shapingTargetStimulusDao;

  /**
   * Returns the ShapingTargetStimulusDao cached in _shapingTargetStimulusDao. The first call
   * builds a ShapingTargetStimulusDao_Impl with this database under the shared lock.
   */
  @Override
  public ShapingTargetStimulusDao getShapingTargetStimulusDao() {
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

  /**
   * Backs getDayDao.
   */
  public volatile DayDao dayDao;

  /**
   * Returns the DayDao cached in dayDao. The first call builds an
   * AssignedSentenceStructureStimulusStateDao with this database, so that class is what serves
   * this accessor.
   */
  @Override
  public DayDao getDayDao() {
    if (dayDao != null) {
      return dayDao;
    } else {
      synchronized(this) {
        if(dayDao == null) {
          dayDao = new AssignedSentenceStructureStimulusStateDao(this);
        }
        return dayDao;
      }
    }
  }

  /**
   * Returns the VcdSessionDao cached in _assignedSimpleVirtualStageDao. The first call builds an
   * AssignedSimpleVirtualStageDao around this database under the shared lock.
   */
  @Override
  public VcdSessionDao getVcdSessionDao() {
    if (_assignedSimpleVirtualStageDao != null) {
      return _assignedSimpleVirtualStageDao;
    } else {
      synchronized(this) {
        if(_assignedSimpleVirtualStageDao == null) {
          _assignedSimpleVirtualStageDao = new AssignedSimpleVirtualStageDao(this);
        }
        return _assignedSimpleVirtualStageDao;
      }
    }
  }

  /**
   * Returns the AssignedSimpleVirtualStageStimulusDao cached in
   * _assignedSimpleVirtualStageStimulusDao. The first call builds an AssignedStimulusDao with this
   * database.
   */
  @Override
  public AssignedSimpleVirtualStageStimulusDao getAssignedSimpleVirtualStageStimulusDao() {
    if (_assignedSimpleVirtualStageStimulusDao != null) {
      return _assignedSimpleVirtualStageStimulusDao;
    } else {
      synchronized(this) {
        if(_assignedSimpleVirtualStageStimulusDao == null) {
          _assignedSimpleVirtualStageStimulusDao = new AssignedStimulusDao(this);
        }
        return _assignedSimpleVirtualStageStimulusDao;
      }
    }
  }

  /**
   * Returns the AssignedStimulusStateDao cached in _assignedStimulusStateDao. The first call
   * builds a StimulusStateDao_Impl, a different class from the StimulusStateDaoImpl built by
   * getAssignedDaySessionStimulusStateDao.
   */
  @Override
  public AssignedStimulusStateDao getAssignedStimulusStateDao() {
    if (_assignedStimulusStateDao != null) {
      return _assignedStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedStimulusStateDao == null) {
          _assignedStimulusStateDao = new StimulusStateDao_Impl(this);
        }
        return _assignedStimulusStateDao;
      }
    }
  }

  /**
   * Returns the ProtocolRowDao cached in _assignedVcdSessionStateDao. The first call builds an
   * AssignedVcdSessionStateDao around this database.
   */
  @Override
  public ProtocolRowDao getProtocolRowDao() {
    if (_assignedVcdSessionStateDao != null) {
      return _assignedVcdSessionStateDao;
    } else {
      synchronized(this) {
        if(_assignedVcdSessionStateDao == null) {
          _assignedVcdSessionStateDao = new AssignedVcdSessionStateDao(this);
        }
        return _assignedVcdSessionStateDao;
      }
    }
  }

  /**
   * Returns the AssignedWithoutDiscriminationDaySessionStimulusStateDao cached in the field of the
   * same name. The first call builds an AssignedWithoutDiscriminationDaySessionStimulusStateDao2
   * with this database.
   */
  @Override
  public AssignedWithoutDiscriminationDaySessionStimulusStateDao getAssignedWithoutDiscriminationDaySessionStimulusStateDao() {
    if (_assignedWithoutDiscriminationDaySessionStimulusStateDao != null) {
      return _assignedWithoutDiscriminationDaySessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedWithoutDiscriminationDaySessionStimulusStateDao == null) {
          _assignedWithoutDiscriminationDaySessionStimulusStateDao = new AssignedWithoutDiscriminationDaySessionStimulusStateDao2(this);
        }
        return _assignedWithoutDiscriminationDaySessionStimulusStateDao;
      }
    }
  }

  /**
   * Returns the AssignedWithoutDiscriminationSessionStimulusStateDao cached in the field of the
   * same name. The first call builds an AssignedWithoutDiscriminationStimulusStateDaoImpl.
   * getSessionRowDao builds the similarly named AssignedWithoutDiscriminationStimulusStateDao
   * instead.
   */
  @Override
  public AssignedWithoutDiscriminationSessionStimulusStateDao getAssignedWithoutDiscriminationSessionStimulusStateDao() {
    if (_assignedWithoutDiscriminationSessionStimulusStateDao != null) {
      return _assignedWithoutDiscriminationSessionStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedWithoutDiscriminationSessionStimulusStateDao == null) {
          _assignedWithoutDiscriminationSessionStimulusStateDao = new AssignedWithoutDiscriminationStimulusStateDaoImpl(this);
        }
        return _assignedWithoutDiscriminationSessionStimulusStateDao;
      }
    }
  }

  /**
   * Returns the ClientDao cached in _userClientDao. The first call builds a ClientDaoImpl with
   * this database. This cache is separate from the ClientDao2 that getClientDao2 keeps in
   * clientDao2.
   */
  @Override
  public ClientDao getClientDao() {
    if (_userClientDao != null) {
      return _userClientDao;
    } else {
      synchronized(this) {
        if(_userClientDao == null) {
          _userClientDao = new ClientDaoImpl(this);
        }
        return _userClientDao;
      }
    }
  }

  /**
   * Returns the UserDataRepository cached in _userClientSearchDao. The first call builds a
   * ClientSearchDaoImpl around this database under the shared lock.
   */
  @Override
  public UserDataRepository getUserDataRepository() {
    if (_userClientSearchDao != null) {
      return _userClientSearchDao;
    } else {
      synchronized(this) {
        if(_userClientSearchDao == null) {
          _userClientSearchDao = new ClientSearchDaoImpl(this);
        }
        return _userClientSearchDao;
      }
    }
  }

  /**
   * Builds Room's change tracker for this database. It lists the names observers may watch, maps
   * the FTS table onto the table that really changes, and maps the view onto the tables it reads.
   * The tracker is returned, not stored here, and every name must match a table or view created by
   * SCHEMA.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // user_clients_fts is an FTS4 table declared with content=`user_clients`, and its rows change
    // only through the user_clients triggers at the end of SCHEMA. Mapping it to user_clients lets
    // a watcher of the FTS table be notified by writes to user_clients. Example: an UPDATE of a
    // client's code fires the BEFORE UPDATE and AFTER UPDATE triggers, which delete and reinsert
    // the FTS row, and the change is seen through user_clients.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("user_clients_fts", "user_clients");
    // A view holds no rows of its own that a change could be recorded against. Mapping
    // synchronization_counters to its source tables means a watcher of the view is notified when
    // any one of them changes.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // Tables the synchronization_counters view is built from
    Set<String> syncCounterSet = new HashSet<>(11);
    // For each user_clients row, the view counts the rows with is_synchronized = 0 in each listed
    // table; for assigned protocols it counts the distinct ones that have a completed but
    // unsynchronized session. Example: inserting an appeals row with is_synchronized 0 for client
    // 7 raises client 7's appeals count by one, and the view's watchers hear of it because appeals
    // is in this set.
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
    // user_clients is in the set because the view's outer SELECT reads it: adding or removing a
    // client adds or removes a whole row of counts. With these 11 names the set matches the tables
    // in the view's SELECT; a table added to that SELECT must be added here too, or the view's
    // watchers miss its writes. The initial capacity of 11 gives a 16-slot table whose 0.75 load
    // threshold of 12 holds all 11 without rehashing.
    syncCounterSet.add("user_clients");
    // The key must be the view name exactly as SCHEMA creates it, because a request to watch
    // synchronization_counters is resolved through this entry to the set above.
    _viewTables.put("synchronization_counters", syncCounterSet);
    // The trailing names are the 82 tables, including the FTS table, that an observer may name;
    // the view is not among them and is reached only through _viewTables. A table added to SCHEMA
    // must be listed here as well as in TABLES; otherwise it cannot be observed, and dropAllTables
    // and clearAllTables leave it untouched.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bids","bid_comments","users","user_clients","user_clients_fts","user_therapists","user_client_therapists","user_curators","user_client_curators","user_clinical_centers","synchronization_logs","synchronization_processes","synchronization_requests","appeals","appeal_types","undesirable_behaviors","undesirable_behavior_antecedents","undesirable_behavior_antecedent_types","undesirable_behavior_behaviors","undesirable_behavior_behavior_types","undesirable_behavior_consequences","undesirable_behavior_consequence_types","undesirable_behavior_consequence_in_behaviors","undesirable_behavior_consequence_in_behavior_types","protocol_assigned_answers","protocol_assigned_day_sessions","protocol_assigned_day_session_stimulus_states","protocol_assigned_dtt_day_session_stimulus_states","protocol_assigned_dtt_session_stimulus_states","protocol_assigned_group_states","protocol_assigned_protocols","protocol_assigned_protocol_statuses","protocol_assigned_sentence_structure_day_session_stimulus_states","protocol_assigned_sentence_structure_session_stage_states","protocol_assigned_sentence_structure_session_stimulus_states","protocol_assigned_sentence_structure_stage_states","protocol_assigned_sentence_structure_stimulus_states","protocol_assigned_sessions","protocol_assigned_shaping_session_states","protocol_assigned_shaping_target_stimulus_states","protocol_assigned_simple_session_stimulus_states","protocol_assigned_simple_virtual_stages","protocol_assigned_simple_virtual_stage_stimuli","protocol_assigned_stages","protocol_assigned_session_stage_states","protocol_assigned_stimuli","protocol_assigned_stimulus_states","protocol_assigned_vcd_sessions","protocol_assigned_vcd_session_blocks","protocol_assigned_vcd_session_states","protocol_assigned_without_discrimination_day_session_stimulus_states","protocol_assigned_without_discrimination_session_stimulus_states","protocol_assigned_without_discrimination_stimulus_states","protocol_checklists","protocol_checklist_answers","protocol_day_mensuration","protocol_dtt_phase_mastering_conditions","protocol_dtt_phase_settings","protocol_global_stimuli","protocol_groups","protocol_group_stimuli","protocol_intervals","protocol_interval_stimuli","protocol_interval_types","protocol_levels","protocol_phases","protocol_phase_condition_answer","protocol_phase_types","protocol_prompts","protocols","protocol_sentence_structure_mastering_conditions","protocol_shaping_mastering_conditions","protocol_shaping_target_stimuli","protocol_skill_fields","protocol_stages","protocol_stage_answers","protocol_stimulus_states","protocol_stimuli","protocol_vcd_phase_mastering_conditions","protocol_virtual_stages","protocol_virtual_stimuli","protocol_without_discrimination_mastering_conditions");
  }

  /**
   * Returns the ProtocolLocalSource cached in protocolLocalSource. The first call builds a
   * SynchronizationCounterDaoImpl with this database under the shared lock.
   */
  @Override
  public ProtocolLocalSource getProtocolLocalSource() {
    if (protocolLocalSource != null) {
      return protocolLocalSource;
    } else {
      synchronized(this) {
        if(protocolLocalSource == null) {
          protocolLocalSource = new SynchronizationCounterDaoImpl(this);
        }
        return protocolLocalSource;
      }
    }
  }

  /**
   * Returns the SessionRowDao cached in _assignedWithoutDiscriminationStimulusStateDao. The first
   * call builds an AssignedWithoutDiscriminationStimulusStateDao around this database.
   */
  @Override
  public SessionRowDao getSessionRowDao() {
    if (_assignedWithoutDiscriminationStimulusStateDao != null) {
      return _assignedWithoutDiscriminationStimulusStateDao;
    } else {
      synchronized(this) {
        if(_assignedWithoutDiscriminationStimulusStateDao == null) {
          _assignedWithoutDiscriminationStimulusStateDao = new AssignedWithoutDiscriminationStimulusStateDao(this);
        }
        return _assignedWithoutDiscriminationStimulusStateDao;
      }
    }
  }

  /**
   * Returns the AssignedDaySessionDao cached in _assignedDaySessionDao. The first call builds an
   * AssignedDaySessionDao2 with this database.
   */
  @Override
  public AssignedDaySessionDao getAssignedDaySessionDao() {
    if (_assignedDaySessionDao != null) {
      return _assignedDaySessionDao;
    } else {
      synchronized(this) {
        if(_assignedDaySessionDao == null) {
          _assignedDaySessionDao = new AssignedDaySessionDao2(this);
        }
        return _assignedDaySessionDao;
      }
    }
  }

  /**
   * Backs getDttMetaDao, which stores an IntervalDao2 here.
   */
  public volatile DttMetaDao dttMetaDao;

  /**
   * Returns the DttMetaDao cached in dttMetaDao. The first call builds an IntervalDao2, a
   * different class from the IntervalDaoImpl that getIntervalDao builds.
   */
  @Override
  public DttMetaDao getDttMetaDao() {
    if (dttMetaDao != null) {
      return dttMetaDao;
    } else {
      synchronized(this) {
        if(dttMetaDao == null) {
          dttMetaDao = new IntervalDao2(this);
        }
        return dttMetaDao;
      }
    }
  }

  /**
   * Backs getStageAnswerDao.
   */
  public volatile StageAnswerDao _stageAnswerDao;

  /**
   * Backs getClientDao2. It is separate from the ClientDao cache _userClientDao.
   */
  public volatile ClientDao2 clientDao2;

  /**
   * Backs getIntervalDao.
   */
  public volatile IntervalDao _intervalDao;

  /**
   * Backs getStimulusDao.
   */
  public volatile StimulusDao _stimulusDao;

  /**
   * Returns the StageAnswerDao cached in _stageAnswerDao. The first call builds a
   * StageAnswerDaoImpl with this database under the shared lock.
   */
  @Override
  public StageAnswerDao getStageAnswerDao() {
    if (_stageAnswerDao != null) {
      return _stageAnswerDao;
    } else {
      synchronized(this) {
        if(_stageAnswerDao == null) {
          _stageAnswerDao = new StageAnswerDaoImpl(this);
        }
        return _stageAnswerDao;
      }
    }
  }

  /**
   * Returns the ClientDao2 cached in clientDao2. The first call builds a ClientDao2Impl around
   * this database; it shares nothing with the ClientDaoImpl returned by getClientDao except this
   * database.
   */
  @Override
  public ClientDao2 getClientDao2() {
    if (clientDao2 != null) {
      return clientDao2;
    } else {
      synchronized(this) {
        if(clientDao2 == null) {
          clientDao2 = new ClientDao2Impl(this);
        }
        return clientDao2;
      }
    }
  }

  /**
   * Returns the IntervalDao cached in _intervalDao. The first call builds an IntervalDaoImpl with
   * this database.
   */
  @Override
  public IntervalDao getIntervalDao() {
    if (_intervalDao != null) {
      return _intervalDao;
    } else {
      synchronized(this) {
        if(_intervalDao == null) {
          _intervalDao = new IntervalDaoImpl(this);
        }
        return _intervalDao;
      }
    }
  }

  /**
   * Returns the StimulusDao cached in _stimulusDao. The first call builds a StimulusDao_Impl with
   * this database, and concurrent first callers get the same instance.
   */
  @Override
  public StimulusDao getStimulusDao() {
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

  /**
   * Backs getWithoutDiscriminationMasteringConditionDao, which reads and writes this field.
   */
  public volatile WithoutDiscriminationMasteringConditionDao withoutDiscriminationMasteringConditionDao;

  /**
   * Returns the WithoutDiscriminationMasteringConditionDao cached in
   * withoutDiscriminationMasteringConditionDao. The first call builds a
   * WithoutDiscriminationMasteringConditionDao_Impl with this database.
   */
  @Override
  public WithoutDiscriminationMasteringConditionDao getWithoutDiscriminationMasteringConditionDao() {
    if (withoutDiscriminationMasteringConditionDao != null) {
      return withoutDiscriminationMasteringConditionDao;
    } else {
      synchronized(this) {
        if(withoutDiscriminationMasteringConditionDao == null) {
          withoutDiscriminationMasteringConditionDao = new WithoutDiscriminationMasteringConditionDao_Impl(this);
        }
        return withoutDiscriminationMasteringConditionDao;
      }
    }
  }

  /**
   * Backs getAssignedVCDSessionDao.
   */
  public volatile AssignedVCDSessionDao assignedVCDSessionDao;

  /**
   * Returns the AssignedVCDSessionDao cached in assignedVCDSessionDao. The first call builds an
   * AssignedVCDSessionDao_Impl around this database under the shared lock.
   */
  @Override
  public AssignedVCDSessionDao getAssignedVCDSessionDao() {
    if (assignedVCDSessionDao != null) {
      return assignedVCDSessionDao;
    } else {
      synchronized(this) {
        if(assignedVCDSessionDao == null) {
          assignedVCDSessionDao = new AssignedVCDSessionDao_Impl(this);
        }
        return assignedVCDSessionDao;
      }
    }
  }

  /**
   * Backs getAssignedVCDSessionBlockDao.
   */
  public volatile AssignedVCDSessionBlockDao assignedVCDSessionBlockDao;

  /**
   * Returns the AssignedVCDSessionBlockDao cached in assignedVCDSessionBlockDao. The first call
   * builds an AssignedVCDSessionBlockDao_Impl with this database; later calls return it without
   * locking.
   */
  @Override
  public AssignedVCDSessionBlockDao getAssignedVCDSessionBlockDao() {
    if (assignedVCDSessionBlockDao != null) {
      return assignedVCDSessionBlockDao;
    } else {
      synchronized(this) {
        if(assignedVCDSessionBlockDao == null) {
          assignedVCDSessionBlockDao = new AssignedVCDSessionBlockDao_Impl(this);
        }
        return assignedVCDSessionBlockDao;
      }
    }
  }

  /**
   * Opens the database through the framework SQLite helper that the configuration names. A new
   * database gets every table, index and view of schema version 38, the version the last migration
   * in DatabaseMigrations reaches; an older one is brought there by the configuration's migrations.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room's RoomOpenHelper receives a delegate that carries the schema version 38 and the hooks
    // below. It calls createAllTables for a new file, dropAllTables when it rebuilds instead of
    // migrating, and onOpen on every open. The anonymous delegate reaches this database's
    // mCallbacks and mDatabase because it is an inner class of the instance.
    final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(38) {
      // Runs each SCHEMA statement in array order, and that order matters. Every CREATE INDEX
      // follows the CREATE TABLE it indexes, the FTS table follows its user_clients content table,
      // and the triggers come last because SQLite refuses a trigger on a table that does not yet
      // exist. A failing statement throws out of this method, so creation stops there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String statement : SCHEMA) {
          _db.execSQL(statement);
        }
      }

      // Drops the view first, because SCHEMA creates it with a plain CREATE VIEW. A view left
      // behind would make the createAllTables that follows a rebuild fail with an existing-object
      // error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP VIEW IF EXISTS `synchronization_counters`");
        // IF EXISTS lets the loop pass tables a damaged or partial file never had. Dropping
        // user_clients also removes its four FTS triggers and every table's indexes, since SQLite
        // drops those with their table, so they need no statements of their own.
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      // Runs after the tables of a new file exist, and forwards to each callback registered on the
      // database builder. mCallbacks is null when none were registered, which the check guards
      // against.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback each : mCallbacks) {
            each.onCreate(_db);
          }
        }
      }

      // Builds a result marked valid with no message, without querying the file, so opening
      // continues to onOpen whatever tables the file contains.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Stores the connection in mDatabase, then sets up Room's change tracking on it, and only
      // then notifies the callbacks. Callbacks therefore run with tracking in place, so writes
      // they make can reach observers.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback each : mCallbacks) {
            each.onOpen(_db);
          }
        }
      }
    }, "aba-38");
    // The factory from the configuration builds the real helper. A null configuration.name gives
    // an in-memory database instead of a file, and the callback built above is the one that
    // receives create, upgrade and open events.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(callback)
        .build());
  }

  /**
   * Empties every table in one transaction, then checkpoints and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries. Deleting 82 tables and vacuuming blocks its thread.
    super.assertNotMainThread();
    // Fetching the writable database opens the file if it is not open yet, which runs the open
    // callbacks above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own begin and end calls rather than _db's, so Room's tracker sees the
      // transaction and can notify observers of the emptied tables once it ends.
      super.beginTransaction();
      // Deletes rows but keeps the schema, so the file still matches version 38 afterwards. SQLite
      // does not reset AUTOINCREMENT counters on DELETE: a table whose last id was 57 hands out 58
      // next. Deleting from user_clients fires its BEFORE DELETE trigger for each row, and
      // user_clients_fts is then emptied directly as well.
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      // Reached only after every DELETE has succeeded. If one throws, this line is skipped and the
      // endTransaction in finally rolls back all the deletes, so no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back depending on whether success was
      // marked, so a failure never leaves the connection inside an open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction ended only the inner one, inTransaction stays true, and the compaction is
      // skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the pages the deletes freed, so it shrinks back down after
        // clearing.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The tables of schema version 38, the ones createInvalidationTracker names.
   */
  public static final String[] TABLES = {
      "appeals",
      "undesirable_behaviors",
      "undesirable_behavior_behavior_types",
      "undesirable_behavior_antecedent_types",
      "appeal_types",
      "protocol_assigned_day_sessions",
      "protocol_assigned_group_states",
      "protocol_assigned_protocol_statuses",
      "protocol_assigned_protocols",
      "protocol_assigned_stimuli",
      "protocol_assigned_stimulus_states",
      "protocol_checklists",
      "protocol_interval_types",
      "protocol_phase_condition_answer",
      "protocol_phase_types",
      "protocol_skill_fields",
      "protocol_stage_answers",
      "protocol_stimulus_states",
      "protocol_virtual_stages",
      "protocol_virtual_stimuli",
      "protocols",
      "protocol_assigned_vcd_session_states",
      "bids",
      "bid_comments",
      "users",
      "user_clients",
      "user_clients_fts",
      "user_curators",
      "user_therapists",
      "user_clinical_centers",
      "user_client_curators",
      "user_client_therapists",
      "protocol_assigned_shaping_session_states",
      "protocol_assigned_shaping_target_stimulus_states",
      "protocol_shaping_mastering_conditions",
      "protocol_shaping_target_stimuli",
      "undesirable_behavior_antecedents",
      "undesirable_behavior_behaviors",
      "undesirable_behavior_consequence_types",
      "undesirable_behavior_consequences",
      "undesirable_behavior_consequence_in_behavior_types",
      "undesirable_behavior_consequence_in_behaviors",
      "protocol_assigned_dtt_day_session_stimulus_states",
      "protocol_assigned_dtt_session_stimulus_states",
      "protocol_assigned_day_session_stimulus_states",
      "protocol_assigned_session_stage_states",
      "protocol_assigned_stages",
      "protocol_assigned_vcd_sessions",
      "protocol_assigned_vcd_session_blocks",
      "protocol_checklist_answers",
      "protocol_dtt_phase_mastering_conditions",
      "protocol_dtt_phase_settings",
      "protocol_global_stimuli",
      "protocol_groups",
      "protocol_group_stimuli",
      "protocol_intervals",
      "protocol_interval_stimuli",
      "protocol_levels",
      "protocol_phases",
      "protocol_stages",
      "protocol_stimuli",
      "protocol_vcd_phase_mastering_conditions",
      "protocol_assigned_answers",
      "protocol_assigned_sessions",
      "protocol_assigned_simple_session_stimulus_states",
      "protocol_assigned_simple_virtual_stage_stimuli",
      "protocol_assigned_simple_virtual_stages",
      "protocol_day_mensuration",
      "synchronization_processes",
      "synchronization_requests",
      "protocol_sentence_structure_mastering_conditions",
      "protocol_assigned_sentence_structure_session_stimulus_states",
      "synchronization_logs",
      "protocol_assigned_sentence_structure_stage_states",
      "protocol_assigned_sentence_structure_day_session_stimulus_states",
      "protocol_assigned_sentence_structure_session_stage_states",
      "protocol_prompts",
      "protocol_assigned_without_discrimination_day_session_stimulus_states",
      "protocol_assigned_without_discrimination_session_stimulus_states",
      "protocol_without_discrimination_mastering_conditions",
      "protocol_assigned_sentence_structure_stimulus_states",
      "protocol_assigned_without_discrimination_stimulus_states",
  };

  /**
   * The statements that make a new database: the tables as the migrations leave them at version 38,
   * under the names the DAOs use, their indexes and the synchronization_counters view.
   */
  public static final String[] SCHEMA = {
      "CREATE TABLE `appeals` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `type_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `entity_id` TEXT, `entity_type` TEXT, PRIMARY KEY(`id`))",
      "CREATE INDEX `index_appeals_client_id` ON `appeals` (`client_id`)",
      "CREATE UNIQUE INDEX `index_appeals_id_client_id` ON `appeals` (`id`, `client_id`)",
      "CREATE INDEX `index_appeals_is_synchronized` ON `appeals` (`is_synchronized`)",
      "CREATE INDEX `index_appeals_type_id` ON `appeals` (`type_id`)",
      "CREATE UNIQUE INDEX `index_appeals_type_id_client_id_created_at` ON `appeals` (`type_id`, `client_id`, `created_at`)",
      "CREATE TABLE `undesirable_behaviors` (`id` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `entity_id` TEXT, `entity_type` TEXT, PRIMARY KEY(`id`))",
      "CREATE INDEX `index_undesirable_behaviors_client_id` ON `undesirable_behaviors` (`client_id`)",
      "CREATE UNIQUE INDEX `index_undesirable_behaviors_id_client_id` ON `undesirable_behaviors` (`id`, `client_id`)",
      "CREATE INDEX `index_undesirable_behaviors_is_synchronized` ON `undesirable_behaviors` (`is_synchronized`)",
      "CREATE TABLE `undesirable_behavior_behavior_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE INDEX `index_undesirable_behavior_behavior_types_client_id` ON `undesirable_behavior_behavior_types` (`client_id`)",
      "CREATE UNIQUE INDEX `index_undesirable_behavior_behavior_types_id_client_id` ON `undesirable_behavior_behavior_types` (`id`, `client_id`)",
      "CREATE TABLE `undesirable_behavior_antecedent_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE INDEX `index_undesirable_behavior_antecedent_types_client_id` ON `undesirable_behavior_antecedent_types` (`client_id`)",
      "CREATE UNIQUE INDEX `index_undesirable_behavior_antecedent_types_id_client_id` ON `undesirable_behavior_antecedent_types` (`id`, `client_id`)",
      "CREATE TABLE `appeal_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE INDEX `index_appeal_types_client_id` ON `appeal_types` (`client_id`)",
      "CREATE UNIQUE INDEX `index_appeal_types_client_id_text` ON `appeal_types` (`client_id`, `text`)",
      "CREATE UNIQUE INDEX `index_appeal_types_id_client_id` ON `appeal_types` (`id`, `client_id`)",
      "CREATE TABLE `protocol_assigned_day_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_day_sessions_assigned_stage_id` ON `protocol_assigned_day_sessions` (`assigned_stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_date_assigned_stage_id` ON `protocol_assigned_day_sessions` (`date`, `assigned_stage_id`)",
      "CREATE INDEX `index_protocol_assigned_day_sessions_protocol_id` ON `protocol_assigned_day_sessions` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_day_sessions_uuid` ON `protocol_assigned_day_sessions` (`uuid`)",
      "CREATE TABLE `protocol_assigned_group_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `group_uuid` TEXT NOT NULL, `level_uuid` TEXT NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `move_back` INTEGER, `move_forward` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_group_states_assigned_session_uuid` ON `protocol_assigned_group_states` (`assigned_session_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_group_states_group_uuid_level_uuid_assigned_session_uuid` ON `protocol_assigned_group_states` (`group_uuid`, `level_uuid`, `assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_group_states_level_uuid` ON `protocol_assigned_group_states` (`level_uuid`)",
      "CREATE INDEX `index_protocol_assigned_group_states_protocol_id` ON `protocol_assigned_group_states` (`protocol_id`)",
      "CREATE TABLE `protocol_assigned_protocol_statuses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE `protocol_assigned_protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `assignor_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `deleted_at` TEXT, `begin_date` TEXT, `end_date` TEXT, `index` INTEGER NOT NULL DEFAULT '0', FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_protocols_assignee_id` ON `protocol_assigned_protocols` (`assignee_id`)",
      "CREATE INDEX `index_protocol_assigned_protocols_protocol_id` ON `protocol_assigned_protocols` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_protocols_sid` ON `protocol_assigned_protocols` (`sid`)",
      "CREATE TABLE `protocol_assigned_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `interval_id` INTEGER, `virtual_stage_id` INTEGER, `index` INTEGER, `answer_id` INTEGER NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL)",
      "CREATE INDEX `index_protocol_assigned_stimuli_assigned_session_uuid` ON `protocol_assigned_stimuli` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_stimuli_protocol_id` ON `protocol_assigned_stimuli` (`protocol_id`)",
      "CREATE TABLE `protocol_assigned_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `attempt_count` INTEGER, `attempt_before_count` INTEGER, `field_index` INTEGER, `is_moved_to_prev_phase` INTEGER, `is_moved_to_next_phase` INTEGER)",
      "CREATE INDEX `index_protocol_assigned_stimulus_states_assigned_session_uuid` ON `protocol_assigned_stimulus_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_stimulus_states_protocol_id` ON `protocol_assigned_stimulus_states` (`protocol_id`)",
      "CREATE TABLE `protocol_checklists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)",
      "CREATE UNIQUE INDEX `index_protocol_checklists_sid` ON `protocol_checklists` (`sid`)",
      "CREATE TABLE `protocol_interval_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `name` TEXT NOT NULL)",
      "CREATE TABLE `protocol_phase_condition_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `field_index` INTEGER NOT NULL, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `date` TEXT NOT NULL)",
      "CREATE UNIQUE INDEX `index_protocol_phase_condition_answer_phase_id_stimulus_id_stimulus_uuid_field_index_date` ON `protocol_phase_condition_answer` (`phase_id`, `stimulus_id`, `stimulus_uuid`, `field_index`, `date`)",
      "CREATE INDEX `index_protocol_phase_condition_answer_protocol_id` ON `protocol_phase_condition_answer` (`protocol_id`)",
      "CREATE TABLE `protocol_phase_types` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE `protocol_skill_fields` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE `protocol_stage_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL)",
      "CREATE INDEX `index_protocol_stage_answers_stage_id` ON `protocol_stage_answers` (`stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_stage_answers_stage_id_answer_id` ON `protocol_stage_answers` (`stage_id`, `answer_id`)",
      "CREATE TABLE `protocol_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT, `field_index` INTEGER, `is_enabled` INTEGER, `answers` TEXT NOT NULL, `date` TEXT NOT NULL)",
      "CREATE INDEX `index_protocol_stimulus_states_protocol_id` ON `protocol_stimulus_states` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_stimulus_states_stage_id_phase_id_stimulus_id_date` ON `protocol_stimulus_states` (`stage_id`, `phase_id`, `stimulus_id`, `date`)",
      "CREATE TABLE `protocol_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `day_session_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL)",
      "CREATE UNIQUE INDEX `index_protocol_virtual_stages_assigned_stage_id_day_session_id` ON `protocol_virtual_stages` (`assigned_stage_id`, `day_session_id`)",
      "CREATE INDEX `index_protocol_virtual_stages_protocol_id` ON `protocol_virtual_stages` (`protocol_id`)",
      "CREATE TABLE `protocol_virtual_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_stage_id` INTEGER NOT NULL, `stimulus_id` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL)",
      "CREATE INDEX `index_protocol_virtual_stimuli_protocol_id` ON `protocol_virtual_stimuli` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_virtual_stimuli_virtual_stage_id_stimulus_id` ON `protocol_virtual_stimuli` (`virtual_stage_id`, `stimulus_id`)",
      "CREATE TABLE `protocols` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `major_version` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `assignee_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `skill_field_id` INTEGER NOT NULL, `teaching_method_id` INTEGER NOT NULL, `is_shortcut_enabled` INTEGER NOT NULL, `shortcut_title` TEXT, `data_title` TEXT NOT NULL, `data_goal` TEXT NOT NULL, `data_execution` TEXT NOT NULL, `data_criteria_end_session` TEXT, `data_criteria_end_teaching` TEXT, `data_criteria_end_protocol` TEXT, `data_code1` TEXT, `data_code2` TEXT, `data_features` TEXT, `data_hint_type` TEXT, `data_base_level` TEXT, `data_instruction` TEXT, `data_provide_hint` TEXT, `data_reduction_hint` TEXT, `data_right_reaction` TEXT, `data_teaching_method` TEXT, `data_error_correction` TEXT, `data_reduction_hint_method` TEXT, `local_version` TEXT NOT NULL DEFAULT '')",
      "CREATE TABLE `protocol_assigned_vcd_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `assigned_vsd_session_uuid` TEXT NOT NULL, `block_indexes` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_vsd_session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_vcd_session_states_assigned_session_uuid_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_session_uuid`, `assigned_vsd_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_vcd_session_states_assigned_vsd_session_uuid` ON `protocol_assigned_vcd_session_states` (`assigned_vsd_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_vcd_session_states_protocol_id` ON `protocol_assigned_vcd_session_states` (`protocol_id`)",
      "CREATE TABLE `bids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `client_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_editable` INTEGER NOT NULL, `is_overdue` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `initiator_id` INTEGER NOT NULL, `initiator_name` TEXT NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_bids_client_id` ON `bids` (`client_id`)",
      "CREATE INDEX `index_bids_initiator_id` ON `bids` (`initiator_id`)",
      "CREATE UNIQUE INDEX `index_bids_sid` ON `bids` (`sid`)",
      "CREATE INDEX `index_bids_status_id` ON `bids` (`status_id`)",
      "CREATE TABLE `bid_comments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `text` TEXT NOT NULL, `bid_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_synchronized` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, FOREIGN KEY(`bid_id`) REFERENCES `bids`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_bid_comments_bid_id` ON `bid_comments` (`bid_id`)",
      "CREATE UNIQUE INDEX `index_bid_comments_sid` ON `bid_comments` (`sid`)",
      "CREATE TABLE `users` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `timezone` TEXT NOT NULL, `is_mensuration_forbidden` INTEGER NOT NULL, `roles` TEXT NOT NULL, `is_policies_accepted` INTEGER NOT NULL, `hash` TEXT, PRIMARY KEY(`id`))",
      "CREATE UNIQUE INDEX `index_users_username` ON `users` (`username`)",
      "CREATE TABLE `user_clients` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `code` TEXT NOT NULL, `hash` TEXT NOT NULL, `hours_with_therapist` INTEGER NOT NULL, `hours_with_parents` INTEGER NOT NULL, `entities_updated_at` INTEGER NOT NULL, `clinical_center_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_user_clients_hash` ON `user_clients` (`hash`)",
      "CREATE INDEX `index_user_clients_user_id` ON `user_clients` (`user_id`)",
      "CREATE INDEX `index_user_clients_username` ON `user_clients` (`username`)",
      "CREATE VIRTUAL TABLE `user_clients_fts` USING FTS4(`id` INTEGER NOT NULL, `code` TEXT, content=`user_clients`)",
      "CREATE TABLE `user_curators` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE UNIQUE INDEX `index_user_curators_username` ON `user_curators` (`username`)",
      "CREATE TABLE `user_therapists` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE UNIQUE INDEX `index_user_therapists_username` ON `user_therapists` (`username`)",
      "CREATE TABLE `user_clinical_centers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE `user_client_curators` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER NOT NULL, `curator_id` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`curator_id`) REFERENCES `user_curators`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_user_client_curators_client_id` ON `user_client_curators` (`client_id`)",
      "CREATE UNIQUE INDEX `index_user_client_curators_client_id_curator_id` ON `user_client_curators` (`client_id`, `curator_id`)",
      "CREATE INDEX `index_user_client_curators_curator_id` ON `user_client_curators` (`curator_id`)",
      "CREATE TABLE `user_client_therapists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` INTEGER NOT NULL, `therapist_id` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`therapist_id`) REFERENCES `user_therapists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_user_client_therapists_client_id` ON `user_client_therapists` (`client_id`)",
      "CREATE UNIQUE INDEX `index_user_client_therapists_client_id_therapist_id` ON `user_client_therapists` (`client_id`, `therapist_id`)",
      "CREATE INDEX `index_user_client_therapists_therapist_id` ON `user_client_therapists` (`therapist_id`)",
      "CREATE TABLE `protocol_assigned_shaping_session_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_shaping_session_states_assigned_session_uuid` ON `protocol_assigned_shaping_session_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_shaping_session_states_protocol_id` ON `protocol_assigned_shaping_session_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_shaping_session_states_target_stimulus_uuid` ON `protocol_assigned_shaping_session_states` (`target_stimulus_uuid`)",
      "CREATE TABLE `protocol_assigned_shaping_target_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`assigned_day_session_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_shaping_target_stimulus_states_assigned_day_session_uuid_target_stimulus_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`assigned_day_session_uuid`, `target_stimulus_uuid`)",
      "CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_protocol_id` ON `protocol_assigned_shaping_target_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_stage_id` ON `protocol_assigned_shaping_target_stimulus_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_shaping_target_stimulus_states_target_stimulus_uuid` ON `protocol_assigned_shaping_target_stimulus_states` (`target_stimulus_uuid`)",
      "CREATE TABLE `protocol_shaping_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_shaping_mastering_conditions_protocol_id` ON `protocol_shaping_mastering_conditions` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_shaping_mastering_conditions_stage_id` ON `protocol_shaping_mastering_conditions` (`stage_id`)",
      "CREATE TABLE `protocol_shaping_target_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL DEFAULT '0', FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_shaping_target_stimuli_protocol_id` ON `protocol_shaping_target_stimuli` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_shaping_target_stimuli_stage_id` ON `protocol_shaping_target_stimuli` (`stage_id`)",
      "CREATE INDEX `index_protocol_shaping_target_stimuli_stimulus_uuid` ON `protocol_shaping_target_stimuli` (`stimulus_uuid`)",
      "CREATE INDEX `index_protocol_shaping_target_stimuli_is_mastered` ON `protocol_shaping_target_stimuli` (`is_mastered`)",
      "CREATE TABLE `undesirable_behavior_antecedents` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_undesirable_behavior_antecedents_type_id` ON `undesirable_behavior_antecedents` (`type_id`)",
      "CREATE INDEX `index_undesirable_behavior_antecedents_undesirable_behavior_id` ON `undesirable_behavior_antecedents` (`undesirable_behavior_id`)",
      "CREATE TABLE `undesirable_behavior_behaviors` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_undesirable_behavior_behaviors_type_id` ON `undesirable_behavior_behaviors` (`type_id`)",
      "CREATE INDEX `index_undesirable_behavior_behaviors_undesirable_behavior_id` ON `undesirable_behavior_behaviors` (`undesirable_behavior_id`)",
      "CREATE TABLE `undesirable_behavior_consequence_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE INDEX `index_undesirable_behavior_consequence_types_client_id` ON `undesirable_behavior_consequence_types` (`client_id`)",
      "CREATE UNIQUE INDEX `index_undesirable_behavior_consequence_types_id_client_id` ON `undesirable_behavior_consequence_types` (`id`, `client_id`)",
      "CREATE TABLE `undesirable_behavior_consequences` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_undesirable_behavior_consequences_type_id` ON `undesirable_behavior_consequences` (`type_id`)",
      "CREATE INDEX `index_undesirable_behavior_consequences_undesirable_behavior_id` ON `undesirable_behavior_consequences` (`undesirable_behavior_id`)",
      "CREATE TABLE `undesirable_behavior_consequence_in_behavior_types` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `is_synchronized` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE INDEX `index_undesirable_behavior_consequence_in_behavior_types_client_id` ON `undesirable_behavior_consequence_in_behavior_types` (`client_id`)",
      "CREATE UNIQUE INDEX `index_undesirable_behavior_consequence_in_behavior_types_id_client_id` ON `undesirable_behavior_consequence_in_behavior_types` (`id`, `client_id`)",
      "CREATE TABLE `undesirable_behavior_consequence_in_behaviors` (`undesirable_behavior_id` TEXT NOT NULL, `type_id` TEXT NOT NULL, PRIMARY KEY(`undesirable_behavior_id`, `type_id`), FOREIGN KEY(`undesirable_behavior_id`) REFERENCES `undesirable_behaviors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_undesirable_behavior_consequence_in_behaviors_type_id` ON `undesirable_behavior_consequence_in_behaviors` (`type_id`)",
      "CREATE INDEX `index_undesirable_behavior_consequence_in_behaviors_undesirable_behavior_id` ON `undesirable_behavior_consequence_in_behaviors` (`undesirable_behavior_id`)",
      "CREATE TABLE `protocol_assigned_dtt_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `answers` TEXT, `total_count` INTEGER, `himself_count` INTEGER, `is_mastered` INTEGER, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_phase_id` ON `protocol_assigned_dtt_day_session_stimulus_states` (`phase_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_phase_id_field_index_stimulus_uuid_assigned_day_session_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`phase_id`, `field_index`, `stimulus_uuid`, `assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_protocol_id` ON `protocol_assigned_dtt_day_session_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_dtt_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_dtt_day_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE TABLE `protocol_assigned_dtt_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `is_new` INTEGER NOT NULL, `move_back` INTEGER NOT NULL, `move_forward` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_dtt_session_stimulus_states` (`assigned_stage_id`)",
      "CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_phase_id` ON `protocol_assigned_dtt_session_stimulus_states` (`phase_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_dtt_session_stimulus_states_phase_id_field_index_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`phase_id`, `field_index`, `stimulus_uuid`, `assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_protocol_id` ON `protocol_assigned_dtt_session_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stage_id` ON `protocol_assigned_dtt_session_stimulus_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_dtt_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_dtt_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE TABLE `protocol_assigned_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `answers` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `field_index` INTEGER, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_day_session_stimulus_states` (`assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_phase_id` ON `protocol_assigned_day_session_stimulus_states` (`phase_id`)",
      "CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_protocol_id` ON `protocol_assigned_day_session_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stage_id` ON `protocol_assigned_day_session_stimulus_states` (`stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_day_session_stimulus_states_stage_id_phase_id_stimulus_uuid_assigned_day_session_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stage_id`, `phase_id`, `stimulus_uuid`, `assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_day_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE TABLE `protocol_assigned_session_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_passed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_session_stage_states_assigned_session_uuid` ON `protocol_assigned_session_stage_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_session_stage_states_assigned_stage_id` ON `protocol_assigned_session_stage_states` (`assigned_stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_session_stage_states_assigned_stage_id_assigned_session_uuid` ON `protocol_assigned_session_stage_states` (`assigned_stage_id`, `assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_session_stage_states_protocol_id` ON `protocol_assigned_session_stage_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_session_stage_states_stage_id` ON `protocol_assigned_session_stage_states` (`stage_id`)",
      "CREATE TABLE `protocol_assigned_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_stages_assigned_protocol_id` ON `protocol_assigned_stages` (`assigned_protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_stages_index_assigned_protocol_id` ON `protocol_assigned_stages` (`index`, `assigned_protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_stages_protocol_id` ON `protocol_assigned_stages` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_stages_stage_id` ON `protocol_assigned_stages` (`stage_id`)",
      "CREATE TABLE `protocol_assigned_vcd_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT, `total_count` INTEGER NOT NULL, `prompt_count` INTEGER NOT NULL, `himself_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_vcd_sessions_assigned_day_session_uuid` ON `protocol_assigned_vcd_sessions` (`assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_vcd_sessions_group_uuid` ON `protocol_assigned_vcd_sessions` (`group_uuid`)",
      "CREATE INDEX `index_protocol_assigned_vcd_sessions_level_uuid` ON `protocol_assigned_vcd_sessions` (`level_uuid`)",
      "CREATE INDEX `index_protocol_assigned_vcd_sessions_protocol_id` ON `protocol_assigned_vcd_sessions` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_vcd_sessions_uuid` ON `protocol_assigned_vcd_sessions` (`uuid`)",
      "CREATE TABLE `protocol_assigned_vcd_session_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `session_uuid` TEXT NOT NULL, `target_stimulus_uuid` TEXT NOT NULL, `selected_stimulus_uuid` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`session_uuid`) REFERENCES `protocol_assigned_vcd_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`target_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`selected_stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`answer_id`) REFERENCES `protocol_checklist_answers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_vcd_session_blocks_answer_id` ON `protocol_assigned_vcd_session_blocks` (`answer_id`)",
      "CREATE INDEX `index_protocol_assigned_vcd_session_blocks_protocol_id` ON `protocol_assigned_vcd_session_blocks` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_vcd_session_blocks_selected_stimulus_uuid` ON `protocol_assigned_vcd_session_blocks` (`selected_stimulus_uuid`)",
      "CREATE INDEX `index_protocol_assigned_vcd_session_blocks_session_uuid` ON `protocol_assigned_vcd_session_blocks` (`session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_vcd_session_blocks_target_stimulus_uuid` ON `protocol_assigned_vcd_session_blocks` (`target_stimulus_uuid`)",
      "CREATE TABLE `protocol_checklist_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `checklist_id` INTEGER, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `custom_title` TEXT, `color` TEXT NOT NULL, `is_himself` INTEGER NOT NULL, `is_prompt` INTEGER NOT NULL, `index` INTEGER, `level` INTEGER, `user_id` INTEGER NOT NULL, FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_checklist_answers_checklist_id` ON `protocol_checklist_answers` (`checklist_id`)",
      "CREATE UNIQUE INDEX `index_protocol_checklist_answers_sid_user_id` ON `protocol_checklist_answers` (`sid`, `user_id`)",
      "CREATE TABLE `protocol_dtt_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `condition` TEXT, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_dtt_phase_mastering_conditions_phase_id` ON `protocol_dtt_phase_mastering_conditions` (`phase_id`)",
      "CREATE INDEX `index_protocol_dtt_phase_mastering_conditions_protocol_id` ON `protocol_dtt_phase_mastering_conditions` (`protocol_id`)",
      "CREATE TABLE `protocol_dtt_phase_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `is_fields_enabled` INTEGER NOT NULL, `min_field_count` INTEGER NOT NULL, `max_field_count` INTEGER NOT NULL, `execution_seconds_limit` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_dtt_phase_settings_phase_id` ON `protocol_dtt_phase_settings` (`phase_id`)",
      "CREATE INDEX `index_protocol_dtt_phase_settings_protocol_id` ON `protocol_dtt_phase_settings` (`protocol_id`)",
      "CREATE TABLE `protocol_global_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_global_stimuli_protocol_id` ON `protocol_global_stimuli` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_global_stimuli_sid` ON `protocol_global_stimuli` (`sid`)",
      "CREATE UNIQUE INDEX `index_protocol_global_stimuli_uuid` ON `protocol_global_stimuli` (`uuid`)",
      "CREATE TABLE `protocol_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `level_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `is_destroyed` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`level_uuid`) REFERENCES `protocol_levels`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_groups_level_uuid` ON `protocol_groups` (`level_uuid`)",
      "CREATE INDEX `index_protocol_groups_protocol_id` ON `protocol_groups` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_groups_uuid` ON `protocol_groups` (`uuid`)",
      "CREATE TABLE `protocol_group_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `global_stimulus_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_stimulus_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_uuid`) REFERENCES `protocol_groups`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_group_stimuli_global_stimulus_uuid` ON `protocol_group_stimuli` (`global_stimulus_uuid`)",
      "CREATE INDEX `index_protocol_group_stimuli_group_uuid` ON `protocol_group_stimuli` (`group_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_global_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `global_stimulus_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_group_stimuli_group_uuid_stimulus_uuid` ON `protocol_group_stimuli` (`group_uuid`, `stimulus_uuid`)",
      "CREATE INDEX `index_protocol_group_stimuli_protocol_id` ON `protocol_group_stimuli` (`protocol_id`)",
      "CREATE INDEX `index_protocol_group_stimuli_stimulus_uuid` ON `protocol_group_stimuli` (`stimulus_uuid`)",
      "CREATE TABLE `protocol_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `iteration_count` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `protocol_interval_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_intervals_phase_id` ON `protocol_intervals` (`phase_id`)",
      "CREATE INDEX `index_protocol_intervals_protocol_id` ON `protocol_intervals` (`protocol_id`)",
      "CREATE INDEX `index_protocol_intervals_type_id` ON `protocol_intervals` (`type_id`)",
      "CREATE TABLE `protocol_interval_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `interval_id` INTEGER NOT NULL, `iteration_index` INTEGER NOT NULL, `last_session_at` TEXT, `passed_day_count` INTEGER, `passed_session_count` INTEGER, `answers` TEXT NOT NULL, `is_returned` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_interval_stimuli_interval_id` ON `protocol_interval_stimuli` (`interval_id`)",
      "CREATE INDEX `index_protocol_interval_stimuli_phase_id` ON `protocol_interval_stimuli` (`phase_id`)",
      "CREATE INDEX `index_protocol_interval_stimuli_protocol_id` ON `protocol_interval_stimuli` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_interval_stimuli_stimulus_uuid` ON `protocol_interval_stimuli` (`stimulus_uuid`)",
      "CREATE TABLE `protocol_levels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `description` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_levels_phase_id` ON `protocol_levels` (`phase_id`)",
      "CREATE INDEX `index_protocol_levels_protocol_id` ON `protocol_levels` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_levels_uuid` ON `protocol_levels` (`uuid`)",
      "CREATE TABLE `protocol_phases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_prompt_enabled` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_phases_checklist_id` ON `protocol_phases` (`checklist_id`)",
      "CREATE INDEX `index_protocol_phases_protocol_id` ON `protocol_phases` (`protocol_id`)",
      "CREATE INDEX `index_protocol_phases_stage_id` ON `protocol_phases` (`stage_id`)",
      "CREATE TABLE `protocol_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `attempt_count` INTEGER, `checklist_id` INTEGER, `is_prompt_enabled` INTEGER, `is_closed` INTEGER NOT NULL, `generate_checklist_id` INTEGER, `generate_answer_id` INTEGER, `generate_attempt_count` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_stages_checklist_id` ON `protocol_stages` (`checklist_id`)",
      "CREATE INDEX `index_protocol_stages_protocol_id` ON `protocol_stages` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_stages_uuid` ON `protocol_stages` (`uuid`)",
      "CREATE TABLE `protocol_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `sid` INTEGER, `global_id` INTEGER, `global_uuid` TEXT, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER, `field_index` INTEGER, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_id`) REFERENCES `protocol_global_stimuli`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_stimuli_global_id` ON `protocol_stimuli` (`global_id`)",
      "CREATE INDEX `index_protocol_stimuli_global_uuid` ON `protocol_stimuli` (`global_uuid`)",
      "CREATE INDEX `index_protocol_stimuli_index` ON `protocol_stimuli` (`index`)",
      "CREATE INDEX `index_protocol_stimuli_phase_id` ON `protocol_stimuli` (`phase_id`)",
      "CREATE INDEX `index_protocol_stimuli_protocol_id` ON `protocol_stimuli` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_stimuli_sid` ON `protocol_stimuli` (`sid`)",
      "CREATE INDEX `index_protocol_stimuli_stage_id` ON `protocol_stimuli` (`stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_stimuli_uuid` ON `protocol_stimuli` (`uuid`)",
      "CREATE TABLE `protocol_vcd_phase_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, `prev_level_condition` TEXT NOT NULL, `next_level_condition` TEXT NOT NULL, `next_phase_condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_vcd_phase_mastering_conditions_phase_id` ON `protocol_vcd_phase_mastering_conditions` (`phase_id`)",
      "CREATE INDEX `index_protocol_vcd_phase_mastering_conditions_protocol_id` ON `protocol_vcd_phase_mastering_conditions` (`protocol_id`)",
      "CREATE TABLE `protocol_assigned_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `field_index` INTEGER, `interval_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `assigned_simple_virtual_stage_uuid` TEXT, `answer_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `is_added_to_day_mensuration` INTEGER NOT NULL, `iteration_index` INTEGER DEFAULT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`interval_id`) REFERENCES `protocol_intervals`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_simple_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_answers_assigned_session_uuid` ON `protocol_assigned_answers` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_answers_assigned_simple_virtual_stage_uuid` ON `protocol_assigned_answers` (`assigned_simple_virtual_stage_uuid`)",
      "CREATE INDEX `index_protocol_assigned_answers_assigned_stage_id` ON `protocol_assigned_answers` (`assigned_stage_id`)",
      "CREATE INDEX `index_protocol_assigned_answers_interval_id` ON `protocol_assigned_answers` (`interval_id`)",
      "CREATE INDEX `index_protocol_assigned_answers_phase_id` ON `protocol_assigned_answers` (`phase_id`)",
      "CREATE INDEX `index_protocol_assigned_answers_protocol_id` ON `protocol_assigned_answers` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_answers_stage_id` ON `protocol_assigned_answers` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_answers_stimulus_global_uuid` ON `protocol_assigned_answers` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_answers_stimulus_uuid` ON `protocol_assigned_answers` (`stimulus_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_answers_uuid` ON `protocol_assigned_answers` (`uuid`)",
      "CREATE TABLE `protocol_assigned_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `assigned_stage_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `assigned_simple_virtual_stage_uuid` TEXT, `index` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `is_synchronized` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_simple_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_sessions_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sessions_assigned_simple_virtual_stage_uuid` ON `protocol_assigned_sessions` (`assigned_simple_virtual_stage_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sessions_assigned_stage_id` ON `protocol_assigned_sessions` (`assigned_stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sessions_index_assigned_day_session_uuid` ON `protocol_assigned_sessions` (`index`, `assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sessions_phase_id` ON `protocol_assigned_sessions` (`phase_id`)",
      "CREATE INDEX `index_protocol_assigned_sessions_protocol_id` ON `protocol_assigned_sessions` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_sessions_stage_id` ON `protocol_assigned_sessions` (`stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sessions_uuid` ON `protocol_assigned_sessions` (`uuid`)",
      "CREATE TABLE `protocol_assigned_simple_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_simple_session_stimulus_states` (`assigned_stage_id`)",
      "CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_protocol_id` ON `protocol_assigned_simple_session_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stage_id` ON `protocol_assigned_simple_session_stimulus_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_simple_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_simple_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)",
      "CREATE TABLE `protocol_assigned_simple_virtual_stage_stimuli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_virtual_stage_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_virtual_stage_uuid`) REFERENCES `protocol_assigned_simple_virtual_stages`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stage_stimuli_assigned_virtual_stage_uuid_stimulus_uuid` ON `protocol_assigned_simple_virtual_stage_stimuli` (`assigned_virtual_stage_uuid`, `stimulus_uuid`)",
      "CREATE INDEX `index_protocol_assigned_simple_virtual_stage_stimuli_protocol_id` ON `protocol_assigned_simple_virtual_stage_stimuli` (`protocol_id`)",
      "CREATE TABLE `protocol_assigned_simple_virtual_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `checklist_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`checklist_id`) REFERENCES `protocol_checklists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stages_assigned_stage_id_assigned_day_session_uuid` ON `protocol_assigned_simple_virtual_stages` (`assigned_stage_id`, `assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_simple_virtual_stages_protocol_id` ON `protocol_assigned_simple_virtual_stages` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_simple_virtual_stages_uuid` ON `protocol_assigned_simple_virtual_stages` (`uuid`)",
      "CREATE TABLE `protocol_day_mensuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `data` TEXT NOT NULL, `server_data` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_day_mensuration_assigned_protocol_id_stage_id_date` ON `protocol_day_mensuration` (`assigned_protocol_id`, `stage_id`, `date`)",
      "CREATE INDEX `index_protocol_day_mensuration_protocol_id` ON `protocol_day_mensuration` (`protocol_id`)",
      "CREATE TABLE `synchronization_processes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `expected_request_count` INTEGER DEFAULT NULL, `executed_request_count` INTEGER DEFAULT NULL, `created_at` INTEGER NOT NULL, `started_at` INTEGER DEFAULT NULL, `stopped_at` INTEGER DEFAULT NULL, `finished_at` INTEGER DEFAULT NULL)",
      "CREATE UNIQUE INDEX `index_synchronization_processes_uuid` ON `synchronization_processes` (`uuid`)",
      "CREATE TABLE `synchronization_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_completed` INTEGER NOT NULL)",
      "CREATE UNIQUE INDEX `index_synchronization_requests_type` ON `synchronization_requests` (`type`)",
      "CREATE UNIQUE INDEX `index_synchronization_requests_uuid` ON `synchronization_requests` (`uuid`)",
      "CREATE INDEX `index_synchronization_requests_is_completed` ON `synchronization_requests` (`is_completed`)",
      "CREATE TABLE `protocol_sentence_structure_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE INDEX `index_protocol_sentence_structure_mastering_conditions_protocol_id` ON `protocol_sentence_structure_mastering_conditions` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_sentence_structure_mastering_conditions_stage_id` ON `protocol_sentence_structure_mastering_conditions` (`stage_id`)",
      "CREATE TABLE `protocol_assigned_sentence_structure_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stimulus_states_protocol_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stimulus_states_stage_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_session_stimulus_states` (`assigned_stage_id`)",
      "CREATE TABLE `synchronization_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `process_uuid` TEXT NOT NULL, `client_id` INTEGER, `created_at` INTEGER NOT NULL, FOREIGN KEY(`client_id`) REFERENCES `user_clients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`process_uuid`) REFERENCES `synchronization_processes`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_synchronization_logs_client_id` ON `synchronization_logs` (`client_id`)",
      "CREATE INDEX `index_synchronization_logs_process_uuid` ON `synchronization_logs` (`process_uuid`)",
      "CREATE TABLE `protocol_assigned_sentence_structure_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `is_mastered_changed_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sentence_structure_stage_states_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`stage_id`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sentence_structure_stage_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stage_states` (`assigned_stage_id`)",
      "CREATE TABLE `protocol_assigned_sentence_structure_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sentence_structure_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_sentence_structure_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)",
      "CREATE TABLE `protocol_assigned_sentence_structure_session_stage_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `assigned_protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `index` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_protocol_id`) REFERENCES `protocol_assigned_protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sentence_structure_session_stage_states_stage_id_assigned_stage_id_assigned_session_uuid_index` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`, `assigned_stage_id`, `assigned_session_uuid`, `index`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stage_states_stage_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stage_states_assigned_session_uuid` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stage_states_assigned_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`assigned_protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_session_stage_states_protocol_id` ON `protocol_assigned_sentence_structure_session_stage_states` (`protocol_id`)",
      "CREATE TABLE `protocol_prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `phase_id` INTEGER, `answer_id` INTEGER NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `protocol_phases`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX `index_protocol_prompts_stage_id_phase_id_answer_id` ON `protocol_prompts` (`stage_id`, `phase_id`, `answer_id`)",
      "CREATE INDEX `index_protocol_prompts_protocol_id` ON `protocol_prompts` (`protocol_id`)",
      "CREATE TABLE `protocol_assigned_without_discrimination_day_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assigned_day_session_uuid` TEXT NOT NULL, `stimulus_uuid` TEXT NOT NULL, `is_mastered` INTEGER NOT NULL, `is_outdated` INTEGER NOT NULL, `answers` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`assigned_day_session_uuid`) REFERENCES `protocol_assigned_day_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_day_session_stimulus_states_assigned_day_session_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`assigned_day_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_day_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE UNIQUE INDEX `index_protocol_assigned_without_discrimination_day_session_stimulus_states_assigned_day_session_uuid_stimulus_uuid` ON `protocol_assigned_without_discrimination_day_session_stimulus_states` (`assigned_day_session_uuid`, `stimulus_uuid`)",
      "CREATE TABLE `protocol_assigned_without_discrimination_session_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `assigned_session_uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_session_uuid`) REFERENCES `protocol_assigned_sessions`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_uuid_assigned_session_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_uuid`, `assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_session_stimulus_states_protocol_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_session_stimulus_states_assigned_session_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`assigned_session_uuid`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_session_stimulus_states_stage_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_uuid`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_session_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_session_stimulus_states_assigned_stage_id` ON `protocol_assigned_without_discrimination_session_stimulus_states` (`assigned_stage_id`)",
      "CREATE TABLE `protocol_without_discrimination_mastering_conditions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `answers` TEXT NOT NULL, `condition` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE INDEX `index_protocol_without_discrimination_mastering_conditions_protocol_id` ON `protocol_without_discrimination_mastering_conditions` (`protocol_id`)",
      "CREATE UNIQUE INDEX `index_protocol_without_discrimination_mastering_conditions_stage_id` ON `protocol_without_discrimination_mastering_conditions` (`stage_id`)",
      "CREATE TABLE `protocol_assigned_sentence_structure_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_sentence_structure_stimulus_states_stimulus_uuid` ON `protocol_assigned_sentence_structure_stimulus_states` (`stimulus_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_stimulus_states_protocol_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_stimulus_states_stage_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_sentence_structure_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_sentence_structure_stimulus_states_assigned_stage_id` ON `protocol_assigned_sentence_structure_stimulus_states` (`assigned_stage_id`)",
      "CREATE TABLE `protocol_assigned_without_discrimination_stimulus_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `protocol_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `stimulus_uuid` TEXT NOT NULL, `stimulus_global_uuid` TEXT NOT NULL, `assigned_stage_id` INTEGER NOT NULL, `is_mastered` INTEGER NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`protocol_id`) REFERENCES `protocols`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stage_id`) REFERENCES `protocol_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_uuid`) REFERENCES `protocol_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stimulus_global_uuid`) REFERENCES `protocol_global_stimuli`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`assigned_stage_id`) REFERENCES `protocol_assigned_stages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
      "CREATE UNIQUE INDEX `index_protocol_assigned_without_discrimination_stimulus_states_stimulus_uuid` ON `protocol_assigned_without_discrimination_stimulus_states` (`stimulus_uuid`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_stimulus_states_protocol_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`protocol_id`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_stimulus_states_stage_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`stage_id`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_stimulus_states_stimulus_global_uuid` ON `protocol_assigned_without_discrimination_stimulus_states` (`stimulus_global_uuid`)",
      "CREATE INDEX `index_protocol_assigned_without_discrimination_stimulus_states_assigned_stage_id` ON `protocol_assigned_without_discrimination_stimulus_states` (`assigned_stage_id`)",
      "CREATE VIEW `synchronization_counters` AS SELECT uc.id AS clientId, ( SELECT COUNT(*) FROM ( SELECT DISTINCT pap.* FROM protocol_assigned_protocols AS pap INNER JOIN protocol_assigned_sessions AS aps ON aps.protocol_id = pap.protocol_id WHERE aps.is_synchronized = 0 AND aps.is_completed = 1 AND pap.assignee_id = uc.id ) ) AS assignedProtocols, ( SELECT COUNT(*) FROM ( SELECT * FROM bids AS b WHERE b.is_synchronized = 0 AND b.client_id = uc.id ) ) AS bids, ( SELECT COUNT(*) FROM ( SELECT * FROM undesirable_behaviors AS ub WHERE ub.is_synchronized = 0 AND ub.client_id = uc.id ) ) AS undesirableBehaviors, ( SELECT COUNT(*) FROM ( SELECT * FROM undesirable_behavior_antecedent_types AS ubat WHERE ubat.is_synchronized = 0 AND ubat.client_id = uc.id ) ) AS undesirableBehaviorAntecedentTypes, ( SELECT COUNT(*) FROM ( SELECT * FROM undesirable_behavior_behavior_types AS ubbt WHERE ubbt.is_synchronized = 0 AND ubbt.client_id = uc.id ) ) AS undesirableBehaviorBehaviorTypes, ( SELECT COUNT(*) FROM ( SELECT * FROM undesirable_behavior_consequence_types AS ubct WHERE ubct.is_synchronized = 0 AND ubct.client_id = uc.id ) ) AS undesirableBehaviorConsequencesTypes, ( SELECT COUNT(*) FROM ( SELECT * FROM undesirable_behavior_consequence_in_behavior_types AS ubcibt WHERE ubcibt.is_synchronized = 0 AND ubcibt.client_id = uc.id ) ) AS undesirableBehaviorConsequenceInBehaviorsTypes, ( SELECT COUNT(*) FROM ( SELECT * FROM appeals AS a WHERE a.is_synchronized = 0 AND a.client_id = uc.id ) ) AS appeals, ( SELECT COUNT(*) FROM ( SELECT * FROM appeal_types AS at WHERE at.is_synchronized = 0 AND at.client_id = uc.id ) ) AS appealTypes FROM user_clients AS uc",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_user_clients_fts_BEFORE_UPDATE BEFORE UPDATE ON `user_clients` BEGIN DELETE FROM `user_clients_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_user_clients_fts_BEFORE_DELETE BEFORE DELETE ON `user_clients` BEGIN DELETE FROM `user_clients_fts` WHERE `docid`=OLD.`rowid`; END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_user_clients_fts_AFTER_UPDATE AFTER UPDATE ON `user_clients` BEGIN INSERT INTO `user_clients_fts`(`docid`, `id`, `code`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`code`); END",
      "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_user_clients_fts_AFTER_INSERT AFTER INSERT ON `user_clients` BEGIN INSERT INTO `user_clients_fts`(`docid`, `id`, `code`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`code`); END",
  };
}
