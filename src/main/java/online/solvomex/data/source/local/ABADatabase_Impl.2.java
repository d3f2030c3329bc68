package online.solvomex.data.source.local;

import unnamed.AppealDaoImpl;
import unnamed.AppealSyncer2;
import unnamed.AssignedAnswerDao;
import unnamed.AssignedAnswerDaoImpl;
import unnamed.AssignedDttDaySessionStimulusStateDao;
import unnamed.AssignedDttStateDao;
import unnamed.AssignedSentenceStageDao;
import unnamed.AssignedSentenceStructureStimulusStateDao2;
import unnamed.BaseConditionDao;
import unnamed.BaseDao;
import unnamed.ClientCuratorQuery;
import unnamed.ClientDao;
import unnamed.ClientDao2;
import unnamed.ClientTherapistSource;
import unnamed.CuratorLoader;
import unnamed.CuratorLoaderImpl;
import unnamed.DataSource;
import unnamed.DataSourceImpl;
import unnamed.DayMensurationDao;
import unnamed.DayMensurationDaoImpl;
import unnamed.DttMetaDao;
import unnamed.IntervalDao2;
import unnamed.IntervalMetaDao;
import unnamed.IntervalMetaDaoImpl;
import unnamed.IntervalStimulusDao2;
import unnamed.IntervalStimulusMeta;
import unnamed.IntervalStimulusMetaDao;
import unnamed.IntervalStimulusMetaDaoImpl;
import unnamed.LevelDao;
import unnamed.LevelDaoImpl;
import unnamed.PhaseMasteringConditionDao;
import unnamed.PhaseMetaDao;
import unnamed.PhaseMetaDaoImpl;
import unnamed.PhaseTypeDao;
import unnamed.PhaseTypeDaoImpl;
import unnamed.ProcessDao;
import unnamed.ProcessDaoImpl;
import unnamed.ProtocolAssignedDttStimulusStateDao;
import unnamed.ProtocolDao2;
import unnamed.ProtocolDaoImpl;
import unnamed.ProtocolLevelDao;
import unnamed.ProtocolLocalSource;
import unnamed.ProtocolPhaseDao;
import unnamed.ProtocolPhaseDaoImpl;
import unnamed.ProtocolPromptDaoImpl;
import unnamed.ProtocolSettingDao;
import unnamed.ProtocolStageMetaDao;
import unnamed.PromptDao;
import unnamed.RequestDao;
import unnamed.RequestDaoImpl;
import unnamed.SentenceStructureMasteringConditionRepository;
import unnamed.SentenceStructureMasteringConditionRepositoryImpl;
import unnamed.SettingsSource;
import unnamed.SettingsSourceImpl;
import unnamed.ShapingMasteringConditionDao;
import unnamed.ShapingStageDao;
import unnamed.ShapingTargetDao;
import unnamed.ShapingTargetStimulusDao;
import unnamed.StateRepository;
import unnamed.StateRepositoryImpl;
import unnamed.StimulusStateRepository;
import unnamed.TaskDao;
import unnamed.TaskDaoImpl;
import unnamed.TaskLocalSource;
import unnamed.TaskLocalSourceImpl;
import unnamed.UserDao;
import unnamed.UserDataRepository;
import unnamed.WithoutDiscriminationMasteringConditionDao;

/**
 * Lazily creates and caches one data-access object per getter for this database instance. Each
 * object is built on the first call to its getter and reused afterwards, so all callers of the
 * same getter share one instance bound to this database.
 */
public final class ABADatabase_Impl extends ABADatabase {
  /**
   * Every cache field is volatile so the unlocked read in the getters sees a fully constructed
   * object once another thread has published it. Without volatile the first null check could
   * return a reference whose fields are not yet visible.
   */
  public volatile BaseConditionDao baseConditionDao;

  public volatile BaseDao baseDao;

  public volatile ProcessDao processDao;

  public volatile PhaseMetaDao phaseMetaDao;

  public volatile IntervalMetaDao intervalMetaDao;

  public volatile IntervalStimulusMetaDao intervalStimulusMetaDao;

  public volatile DttMetaDao dttMetaDao;

  public volatile ProtocolStageMetaDao protocolStageMetaDao;

  public volatile DataSource dataSource;

  public volatile LevelDao levelDao;

  public volatile TaskDao taskDao;

  public volatile PhaseTypeDao phaseTypeDao;

  public volatile PromptDao promptDao;

  public volatile ProtocolDao2 protocolDao;

  public volatile SentenceStructureMasteringConditionRepository sentenceStructureMasteringConditionRepository;

  public volatile AppealSyncer2 appealSyncer;

  public volatile ProtocolLevelDao protocolLevelDao;

  public volatile WithoutDiscriminationMasteringConditionDao withoutDiscriminationMasteringConditionDao;

  public volatile AssignedAnswerDao assignedAnswerDao;

  public volatile RequestDao requestDao;

  public volatile IntervalStimulusMeta intervalStimulusMeta;

  public volatile AssignedSentenceStageDao assignedSentenceStageDao;

  public volatile StateRepository stateRepository;

  public volatile CuratorLoader curatorLoader;

  public volatile DayMensurationDao dayMensurationDao;

  public volatile SettingsSource settingsSource;

  public volatile TaskLocalSource taskLocalSource;

  public volatile ProtocolPhaseDao protocolPhaseDao;

  public volatile AssignedDttDaySessionStimulusStateDao assignedDttDaySessionStimulusStateDao;

  public volatile ShapingMasteringConditionDao shapingMasteringConditionDao;

  public volatile ShapingStageDao shapingStageDao;

  public volatile ShapingTargetDao shapingTargetDao;

  public volatile ShapingTargetStimulusDao shapingTargetStimulusDao;

  public volatile ProtocolSettingDao protocolSettingDao;

  public volatile ProtocolLocalSource protocolLocalSource;

  public volatile ClientCuratorQuery clientCuratorQuery;

  public volatile ClientDao clientDao;

  public volatile ClientDao2 clientDao2;

  public volatile ClientTherapistSource clientTherapistSource;

  public volatile StimulusStateRepository stimulusStateRepository;

  public volatile AssignedSentenceStructureStimulusStateDao2 assignedSentenceStructureStimulusStateDao;

  public volatile UserDao userDao;

  public volatile UserDataRepository userDataRepository;

  /**
   * Each getter uses the same double-checked pattern. After the first call it takes no lock, and
   * at most one instance is ever created per field even under concurrent first calls.
   */
  @Override
  public StateRepository getStateRepository() {
    // Fast path: once the field is set, the lock is never touched again.
    if (stateRepository != null) {
      return stateRepository;
    } else {
      // All getters lock the database object itself, so a slow constructor in one getter delays
      // the first call of every other getter. Outside code synchronizing on this instance contends
      // for the same monitor.
      synchronized(this) {
        // Checked again under the lock because another thread may have created and stored the
        // instance while this one waited.
        if(stateRepository == null) {
          stateRepository = new StateRepositoryImpl(this);
        }
        // Reads the field rather than a local copy, so a thread that lost the race returns the
        // instance the winner stored.
        return stateRepository;
      }
    }
  }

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

  @Override
  public DayMensurationDao getDayMensurationDao() {
    if (dayMensurationDao != null) {
      return dayMensurationDao;
    } else {
      synchronized(this) {
        if(dayMensurationDao == null) {
          dayMensurationDao = new DayMensurationDaoImpl(this);
        }
        return dayMensurationDao;
      }
    }
  }

  /**
   * The field type and the created class differ here. Callers only see the BaseConditionDao type,
   * and the object is a PhaseMasteringConditionDao.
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
   * The instance stored as the DttMetaDao is an IntervalDao2. Changing the class created here
   * changes what every caller of this getter receives.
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
   * The instance stored as the ProtocolStageMetaDao is an IntervalStimulusDao2.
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
   * The DataSource is created with this database and is cached like the DAOs, so repeated calls
   * return the same object.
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
   * Same lazy single-instance rule as the other getters. The TaskLocalSourceImpl receives this
   * database, not a separately created DAO.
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
   * The cached object is an AppealDaoImpl exposed through the AppealSyncer2 type.
   */
  @Override
  public AppealSyncer2 getAppealSyncer() {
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
   * The cached object is a ProtocolPromptDaoImpl exposed through the PromptDao type.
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

  @Override
  public ProtocolDao2 getProtocolDao() {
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
   * The cached object is an AssignedDttStateDao exposed as an
   * AssignedDttDaySessionStimulusStateDao.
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
   * The instance stored as the BaseDao is a ProtocolAssignedDttStimulusStateDao.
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
   * The repository is created on first use and shared by all later callers for the life of this
   * database instance.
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
}
