/*
 * Invite page texts: the rules and a note, both read-only strings.
 */
package com.brivato.football.bean;

public class MineInviteAllModel {

    private String invitationRules;
    private String inviteNote;

    public String getInvitationRules() {
        return invitationRules;
    }

    public String getInviteNote() {
        return inviteNote;
    }
}
