package com.atlassian.sandbox.bamboo;

import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;
import com.atlassian.bamboo.chains.StageExecution;
import com.atlassian.bamboo.plan.Plan;
import com.atlassian.bamboo.plan.PlanResultKey;
import com.atlassian.bamboo.resultsummary.BuildResultsSummary;
import com.atlassian.bamboo.utils.map.Key;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.sandbox.model.SandboxResult;
import com.google.gson.Gson;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_DEFINITION_ENABLED;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_ENABLED;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_KEY;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_PROMOTION_MANUAL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_PROMOTION_STRATEGY;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_RESULT_JSON;

/**
 * Context for a particular ChainResult execution that performs sandboxing.
 */
public class SandboxContext
{
  private static final Logger log = Logger.getLogger(SandboxContext.class);

  /*
  A singleton instance of a SandboxContext will be attached to a particular ChainExecution(Context) of the build,
  and all of the well-known Sandbox actions associated with Bamboo hooks will have access to read/write the
  "result" of each Sandboxed Build/Task it performed.
   */

  private static final Key<SandboxContext> KEY = Key.createKey(SandboxContext.class);
  /**
   * One shared Gson instance; Gson instances are thread-safe.
   */
  private static final Gson GSON = new Gson();

  private final PlanResultKey sandboxKey;
  /**
   * Accumulates results across every Job of the chain execution; it is only ever added to, never
   * replaced.
   */
  private final SandboxResult sandboxResult = new SandboxResult();
  private final String promotionStrategy;

  /**
   * Creates a context using the manual promotion strategy, without registering it to a ChainExecution.
   *
   * @param sandboxKey the PlanResultKey to utilize as the sandbox context key
   */
  public SandboxContext(PlanResultKey sandboxKey)
  {
    // This constructor never registers with a ChainExecution, so get() and isEnabled() will not
    // find this instance.
    promotionStrategy = SANDBOX_PROMOTION_MANUAL;
    this.sandboxKey = sandboxKey;
  }

  /**
   * Registers itself in the execution context so every hook of the chain shares one result. A
   * chain with no promotion strategy configured defaults to manual promotion.
   */
  private SandboxContext(@NotNull final Chain chain, @NotNull final ChainExecution chainExecution)
  {
    // A second context for the same ChainExecution is refused rather than replacing the one other
    // hooks already write into.
    if (chainExecution.getExecutionContext().containsKey(KEY))
    {
      throw new IllegalArgumentException("Cannot construct a new SandboxContext against a ChainExecution that already has one present");
    }
    final String strategy = chain.getBuildDefinition().getCustomConfiguration().get(SANDBOX_PROMOTION_STRATEGY);
    promotionStrategy = strategy != null ? strategy : SANDBOX_PROMOTION_MANUAL;
    this.sandboxKey = chainExecution.getPlanResultKey();
    chainExecution.getExecutionContext().putIfAbsent(KEY, this);
  }

  /** This key identifies the sandbox; it is passed to the builds as the sandbox key */
  @NotNull
  public PlanResultKey getSandboxKey()
  {
    return sandboxKey;
  }

  /**
   * Called from a PreJobAction to write the sandbox result and the sandbox key
   * to the custom build data for a particular Job (Agent-level build).
   */
  public void assemble(@NotNull BuildContext buildContext)
  {
    // Marks the Job as sandboxed, merges any result JSON already on the Job into this shared
    // result, then writes the merged JSON back. The merge goes into this context's own result, so
    // data found on one Job becomes part of what later Jobs receive.
    final Map<String,String> customBuildData = buildContext.getBuildResult().getCustomBuildData();
    customBuildData.put(SANDBOX_ENABLED, Boolean.TRUE.toString());

    final String resultsJson = customBuildData.get(SANDBOX_RESULT_JSON);
    if (resultsJson != null)
    {
      // Results may already be present, so merge them in rather than replacing them
      final SandboxResult existingSandboxData = GSON.fromJson(resultsJson, SandboxResult.class);
      sandboxResult.add(existingSandboxData);
    }
    // If we've deserialized results for this Agent, append it as serialized JSON
    final String repositoriesJson = GSON.toJson(sandboxResult);
    customBuildData.put(SANDBOX_RESULT_JSON, repositoriesJson);

    // This key string is what the command decorator later passes on as -Dsandbox.key.
    customBuildData.put(SANDBOX_KEY, getSandboxKey().getKey());
  }

  /**
   * Merges a finished Job's result JSON into the shared result. Empty data, and JSON that parses
   * to null, are skipped.
   */
  public void collect(@NotNull final BuildResultsSummary buildResultsSummary)
  {
    final String sandboxResultJson = buildResultsSummary.getCustomBuildData().get(SANDBOX_RESULT_JSON);
    if (StringUtils.isNotEmpty(sandboxResultJson))
    {
      final SandboxResult sandboxResult = GSON.fromJson(sandboxResultJson, SandboxResult.class);
      if (sandboxResult != null)
      {
        this.sandboxResult.add(sandboxResult);
      }
    }
  }

  @NotNull
  public SandboxResult getSandboxResult()
  {
    return sandboxResult;
  }

  public @NotNull String getPromotionStrategy()
  {
    return promotionStrategy;
  }

  /** Returns a SandboxContext if one has been registered/enabled for the ChainExecution or null */
  public static @Nullable SandboxContext get(@NotNull final ChainExecution chainExecution)
  {
    // Returns null when sandboxing was not enabled for this chain execution.
    return chainExecution.getExecutionContext().getValue(KEY);
  }

  /** Enables sandboxing support for this particular ChainExecution (i.e., register a new SandboxContext instance to the executionContext */
  public static void enable(@NotNull final Chain chain, @NotNull final ChainExecution chainExecution)
  {
    new SandboxContext(chain, chainExecution);
  }

  /** Returns whether a SandboxContext has been registered for the ChainExecution */
  public static boolean isEnabled(@NotNull final ChainExecution chainExecution)
  {
    return chainExecution.getExecutionContext().containsKey(KEY);
  }

  /** Returns whether a SandboxContext has been registered for the StageExecution */
  public static boolean isEnabled(@NotNull final StageExecution stageExecution)
  {
    return stageExecution.getExecutionContext().containsKey(KEY);
  }

  /** Returns whether the custom build data marks this build as sandboxed */
  public static boolean isEnabled(final BuildContext buildContext)
  {
    // Only a value that parses as "true", in any case, counts; null or any other value means the
    // build is not sandboxed.
    final String value = buildContext.getBuildResult().getCustomBuildData().get(SANDBOX_ENABLED);
    if (!Boolean.parseBoolean(value))
    {
      return false;
    }
    return true;
  }

  /**
   * Reads the chain's build definition flag, not per-build data, with the same parsing rule as
   * above.
   */
  public static boolean isEnabled(final Plan chain)
  {
    final String value = chain.getBuildDefinition().getCustomConfiguration().get(SANDBOX_DEFINITION_ENABLED);
    if (!Boolean.parseBoolean(value))
    {
      return false;
    }
    return true;
  }
}
