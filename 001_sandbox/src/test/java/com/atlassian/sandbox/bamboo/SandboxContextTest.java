/*
 * Tests the context that SandboxContext keeps for a chain execution. Enabling it a second time for
 * the same execution is refused, and a context with no strategy falls back to manual promotion.
 * Results already on several jobs are merged into one. Each test enables a context and reads it
 * back through SandboxContext.get.
 */
package com.atlassian.sandbox.bamboo;

import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;
import com.atlassian.bamboo.plan.PlanResultKey;
import com.atlassian.bamboo.v2.build.BuildContext;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SandboxContextTest
{
  private final Chain chain = new Chain("PROJ-PLAN");
  private final ChainExecution chainExecution = new ChainExecution(new PlanResultKey("PROJ-PLAN", 3));

  @Test
  public void secondContextForOneExecutionIsRefused()
  {
    SandboxContext.enable(chain, chainExecution);
    final SandboxContext first = SandboxContext.get(chainExecution);
    try
    {
      // The second enable must throw IllegalArgumentException; fail() catches the case where it
      // returns normally.
      SandboxContext.enable(chain, chainExecution);
      fail();
    }
    catch (IllegalArgumentException expected)
    {
      // The refused call must leave the context from the first enable in place, so get still
      // returns an equal object.
      assertEquals(first, SandboxContext.get(chainExecution));
    }
  }

  @Test
  public void noStrategyMeansManualPromotion()
  {
    SandboxContext.enable(chain, chainExecution);

    // The chain has no strategy in its custom configuration here, so the manual promotion key is
    // expected.
    assertEquals("sandbox.promotion.manual", SandboxContext.get(chainExecution).getPromotionStrategy());
  }

  @Test
  public void resultAlreadyOnAJobIsMergedNotReplaced()
  {
    SandboxContext.enable(chain, chainExecution);
    final SandboxContext context = SandboxContext.get(chainExecution);
    final BuildContext first = new BuildContext("PROJ-PLAN-A", 3, null);
    first.getBuildResult().getCustomBuildData().put("sandbox.result", "{\"repositories\":{\"a\":{\"id\":\"a\",\"url\":\"http://localhost/a\"}}}");
    final BuildContext second = new BuildContext("PROJ-PLAN-B", 3, null);
    second.getBuildResult().getCustomBuildData().put("sandbox.result", "{\"repositories\":{\"b\":{\"id\":\"b\",\"url\":\"http://localhost/b\"}},"
      + "\"vcsFingerprints\":{\"u\":{\"uuid\":\"u\"}}}");

    // Job A is assembled before job B, so B's result must come out as the union: repository a,
    // then b, with B's fingerprint u kept.
    context.assemble(first);
    context.assemble(second);

    final Map<String, String> data = second.getBuildResult().getCustomBuildData();
    assertEquals("{\"repositories\":{\"a\":{\"id\":\"a\",\"url\":\"http://localhost/a\"},\"b\":{\"id\":\"b\",\"url\":\"http://localhost/b\"}},"
      + "\"vcsFingerprints\":{\"u\":{\"uuid\":\"u\"}}}", data.get("sandbox.result"));
    // Assembling a job's context also marks that job as enabled.
    assertTrue(SandboxContext.isEnabled(second));
  }
}
