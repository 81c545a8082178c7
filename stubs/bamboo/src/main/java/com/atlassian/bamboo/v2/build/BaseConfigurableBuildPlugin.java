/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.v2.build;

/** Base of a module that the host hands a Job's build context before calling it. */
public abstract class BaseConfigurableBuildPlugin
{
    protected BuildContext buildContext;

    public void init(BuildContext buildContext)
    {
        this.buildContext = buildContext;
    }
}
