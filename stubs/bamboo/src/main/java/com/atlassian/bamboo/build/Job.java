/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.build;

import com.atlassian.bamboo.plan.Plan;

/** A Job of a chain's stage. */
public class Job extends Plan
{
    public Job(String key)
    {
        super(key);
    }
}
