/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains;

import com.atlassian.bamboo.plan.Plan;

/** A chain: the top plan, whose stages hold Jobs. */
public class Chain extends Plan
{
    public Chain(String key)
    {
        super(key);
    }
}
