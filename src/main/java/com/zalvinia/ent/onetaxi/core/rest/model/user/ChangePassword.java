package com.zalvinia.ent.onetaxi.core.rest.model.user;

import lombok.Data;

/**
 * Body type of UserRestAPI.changePassword. Nothing in the passenger app builds one, so it has no
 * fields yet.
 */
@Data
public class ChangePassword {
}
