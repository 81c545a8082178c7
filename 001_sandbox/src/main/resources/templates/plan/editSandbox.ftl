<fieldset>
    <legend>${i18n.getText('sandbox.result.title')}</legend>
    <label><input type="checkbox" name="custom.sandbox.enabled" value="true"<#if panel.enabled> checked="checked"</#if>/> ${i18n.getText('sandbox.enabled')}</label><br/>
    <label>${i18n.getText('sandbox.strategy')}
        <select name="custom.sandbox.promotion.strategy">
        <#list panel.promotionStrategies as strategy>
            <option value="${strategy.first}"<#if strategy.first == panel.strategyValue> selected="selected"</#if>>${strategy.second}</option>
        </#list>
        </select>
    </label>
</fieldset>
