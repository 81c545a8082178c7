/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.plan;

/** A plan: a chain or one of its Jobs. */
public class Plan
{
    private final String key;
    private final BuildDefinition buildDefinition = new BuildDefinition();

    public Plan(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    public BuildDefinition getBuildDefinition()
    {
        return buildDefinition;
    }
}
