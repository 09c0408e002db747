package com.gallelio.rcf;

import com.gallelio.rcf.exceptions.BadRequestException;

import java.io.InputStream;
import java.io.Reader;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Interface providing deserialization of JSON data.
 */
public interface JsonSerializer extends ObjectSerializer {
	/**
	 * Returns the object represented by given JSON data.
	 * @param <T> Expected object type
	 * @param json JSON representation
	 * @param objectType Expected object type
	 * @return the object represented by given JSON data.
	 */
	public <T> T readObject(String json, Class<T> objectType);
	
	/**
	 * Returns the object represented by given JSON data.
	 * @param <T> Expected object type
	 * @param reader Stream of JSON characters
	 * @param objectType Expected object type
	 * @return the object represented by given stream of JSON data.
	 */
	public <T> T readObject(Reader reader, Class<T> objectType);	

	/**
	 * Returns the object represented by given stream of JSON data.
	 * @param <T> Expected object type
	 * @param is stream of JSON data
	 * @param charset source charset
	 * @param objectType Expected object type
	 * @return the object represented by given stream of JSON data.
	 */
	public <T> T readObject(InputStream is, String charset, Class<T> objectType);

	/**
	 * Returns the array represented by given JSON data as a list.
	 * @param <T> Expected object type
	 * @param json JSON representation
	 * @param objectType Expected object type
	 * @return the array represented by given JSON data as a list.
	 */
	public <T> List<T> getJsonList(String json, Class<T> objectType);
	
	/**
	 * Returns the array represented by given JSON data as a list.
	 * @param <T> Expected object type
	 * @param reader Stream of JSON characters
	 * @param objectType Expected object type
	 * @return the array represented by given JSON data as a list.
	 */
	public <T> List<T> getJsonList(Reader reader, Class<T> objectType);	

	/**
	 * Returns the array represented by given stream of JSON data as a list.
	 * @param <T> Expected object type
	 * @param is stream of JSON data
	 * @param charset source charset
	 * @param objectType Expected object type
	 * @return the array represented by given stream of JSON data as a list.
	 */
	public <T> List<T> getJsonList(InputStream is, String charset, Class<T> objectType);
	
	/**
	 * Returns the JSON representation of given object.
	 * @param obj Object to convert
	 * @return the JSON representation of given object.
	 */
	public String toJson(Object obj);	
	
	/**
	 * Returns the array representation of the object.
	 * 
	 * @param <T> expected return type
	 * @param request HTTP request
	 * @param objectType object type
	 * @return the array representation of the object.
	 * @throws BadRequestException in case of broken request.
	 */
	public <T> List<T> getJsonList(HttpServletRequest request, Class<T> objectType) throws BadRequestException;
}
