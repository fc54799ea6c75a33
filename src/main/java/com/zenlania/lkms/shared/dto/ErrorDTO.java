/*
 * Carries an error body for XML or JSON. Code, status and message can be filled from an ErrorCode.
 * Properties that match no field are kept in extra and written back out as top-level properties.
 */
package com.zenlania.lkms.shared.dto;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;

@XmlRootElement(name = "error")
public class ErrorDTO {

	public String code;
	public String details;
	public Map<String, Object> extra = new HashMap<String, Object>();
	public String message;
	public Integer status;

	public ErrorDTO() {
	}

	/**
	 * Leaves details null and extra empty; code takes the ErrorCode's toString text.
	 */
	public ErrorDTO(ErrorCode errorCode) {
		this.code = errorCode.toString();
		this.status = errorCode.getStatus();
		this.message = errorCode.getMessage();
	}

	/**
	 * Jackson calls this for each unknown property, and a repeated key overwrites the earlier
	 * value.
	 */
	@JsonAnySetter
	public void addExtra(String key, Object value) {
		extra.put(key, value);
	}

	public String getCode() {
		return code;
	}

	public String getDetails() {
		return details;
	}

	@JsonAnyGetter
	public Map<String, Object> getExtra() {
		return extra;
	}

	public String getMessage() {
		return message;
	}

	public Integer getStatus() {
		return status;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	/**
	 * Ignored by Jackson so that extra is not read as a property named extra; the given map
	 * replaces the current one as is.
	 */
	@JsonIgnore
	public void setExtra(Map<String, Object> extra) {
		this.extra = extra;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
