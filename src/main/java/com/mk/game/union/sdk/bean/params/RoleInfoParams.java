/*
 * Holds one role report: a DataType code; role, server, party and profession fields; and creation
 * and level-up times. The fields have setters only. Since ObjectUtil.objectToMap uses field names
 * as keys, renaming a field changes the key it is reported under. Unset fields stay null, and
 * dataType stays 0, which matches neither DataType constant.
 */
package com.mk.game.union.sdk.bean.params;

/**
 * description: 上报角色信息参数，MKUnionSDK.uploadRoleInfo 按字段名读取
 */
public class RoleInfoParams {

    /**
     * 上报类型
     */
    public static class DataType {
        /**
         * Reports a new role; GameActivity sends this type together with the role's creation time.
         */
        public static final int CREATE_ROLE = 4;
        /**
         * Reports a level-up.
         */
        public static final int ROLE_UPGRADE = 5;
    }

    /**
     * Holds a DataType value; it is 0 until set.
     */
    private int dataType;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    /**
     * Levels and times are strings, so numbers are passed as text; for example, level 1 is passed
     * as "1".
     */
    private String roleLevel;
    private String roleVipLevel;
    private String roleCreateTime; // 角色创建时间，单位毫秒
    private String roleUpLevelTime; // 角色升级时间，单位毫秒
    private String partyId;
    private String partyName;
    private String partyRoleId;
    private String partyRoleName;
    private String professionId;
    private String profession;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleVipLevel(String roleVipLevel) {
        this.roleVipLevel = roleVipLevel;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleUpLevelTime(String roleUpLevelTime) {
        this.roleUpLevelTime = roleUpLevelTime;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
