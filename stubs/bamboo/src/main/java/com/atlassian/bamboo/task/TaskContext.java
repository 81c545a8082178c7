/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.task;

import com.atlassian.bamboo.v2.build.BuildContext;

/** One task of a Job's build. */
public class TaskContext
{
    private final BuildContext buildContext;

    public TaskContext(BuildContext buildContext)
    {
        this.buildContext = buildContext;
    }

    public BuildContext getBuildContext()
    {
        return buildContext;
    }
}
