/*
 * A Serializable bean made of three string fields and a list of Ticket entries, each Ticket
 * holding a ticket string and an expires_in string. It has plain getters and setters and does no
 * parsing or validation.
 */
package com.dorranix.live.core.auth;

import java.io.Serializable;
import java.util.List;

public class TicketInfoGrape implements Serializable {
    private static final long serialVersionUID = -259705730086524899L;
    private String issue_type;
    private String rdevice_id;
    private String ruid;
    private List<TicketInfoGrape.Ticket> tickets;

    public TicketInfoGrape() {
    }

    public String getIssue_type() {
        return this.issue_type;
    }

    public String getRdevice_id() {
        return this.rdevice_id;
    }

    public String getRuid() {
        return this.ruid;
    }

    /**
     * This returns the stored list itself, so a caller's changes show up in this object. It is
     * null until setTickets is called.
     */
    public List<TicketInfoGrape.Ticket> getTickets() {
        return this.tickets;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public void setRdevice_id(String rdevice_id) {
        this.rdevice_id = rdevice_id;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    /**
     * The caller's list reference is kept without copying.
     */
    public void setTickets(List<TicketInfoGrape.Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Ticket is a non-static inner class, so each instance holds a hidden reference to a
     * TicketInfoGrape. It must be created from an outer instance, and serializing a Ticket
     * serializes that outer instance as well.
     */
    public class Ticket implements Serializable {
        private static final long serialVersionUID = 2474476067871342569L;
        private String expires_in;
        private String ticket;

        public Ticket() {
        }

        public String getExpires_in() {
            return this.expires_in;
        }

        public String getTicket() {
            return this.ticket;
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
