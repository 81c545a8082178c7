<html>
<head><title>${i18n.getText('sandbox.admin.title')}</title></head>
<body>
<h1>${i18n.getText('sandbox.admin.title')}</h1>
<#list action.actionMessages as message><p class="message">${message}</p></#list>
<#list action.actionErrors as error><p class="error">${error}</p></#list>
<form method="post" action="saveSandbox.action">
    <label>${i18n.getText('sandbox.repositoryBaseUrl')} <input type="text" name="repositoryBaseUrl" value="${action.repositoryBaseUrl!}"/></label><br/>
    <label>${i18n.getText('sandbox.sandboxUrl')} <input type="text" name="sandboxUrl" value="${action.sandboxUrl!}"/></label><br/>
    <label>${i18n.getText('sandbox.promoterUrl')} <input type="text" name="promoterUrl" value="${action.promoterUrl!}"/></label><br/>
    <label>${i18n.getText('sandbox.username')} <input type="text" name="username" value="${action.username!}"/></label><br/>
    <label>${i18n.getText('sandbox.password')} <input type="password" name="password" value="${action.password!}"/></label><br/>
    <input type="submit" value="${i18n.getText('sandbox.save')}"/>
</form>
</body>
</html>
